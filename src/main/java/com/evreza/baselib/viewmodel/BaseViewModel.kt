package com.evreza.baselib.viewmodel

/**
 * ViewModel for screens that need only the loading, message and state handling of [StateViewModel].
 */
open class BaseViewModel : StateViewModel()
