/*
 * Declares an empty ViewModel with no state or loading logic.
 */
package com.obdatix.fanli.viewModel

import androidx.lifecycle.ViewModel

class EditProfileViewModel : ViewModel() {
}
