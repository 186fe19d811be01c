/*
 * Declares an empty ViewModel with no state or loading logic.
 */
package com.obdatix.fanli.ui.register

import androidx.lifecycle.ViewModel

class RegisterModel : ViewModel()
