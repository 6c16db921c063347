package web

import androidx.lifecycle.ViewModel

/**
 * State shared by the web page screens of one parent screen.
 */
class WebViewModel : ViewModel()
