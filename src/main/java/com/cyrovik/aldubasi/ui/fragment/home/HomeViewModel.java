package com.cyrovik.aldubasi.ui.fragment.home;

import androidx.lifecycle.ViewModel;

/**
 * View model of the home screen; the screen loads its data itself, so it holds nothing.
 */
public class HomeViewModel extends ViewModel {
}
