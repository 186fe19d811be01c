/*
 * This ViewModel has no state and no behaviour of its own.
 */
package com.obdatix.fanli.viewModel

import androidx.lifecycle.ViewModel

class NicknameViewModel : ViewModel() {
}
