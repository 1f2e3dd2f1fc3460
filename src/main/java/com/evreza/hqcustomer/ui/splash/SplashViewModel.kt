/*
 * Declares the splash screen's view model, which adds nothing to StateViewModel.
 */
package com.evreza.hqcustomer.ui.splash

import com.evreza.baselib.viewmodel.StateViewModel

class SplashViewModel : StateViewModel()
