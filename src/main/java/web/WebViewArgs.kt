package web

/**
 * The arguments of a web page screen; the fragment's argument bundle is read with its class loader.
 */
class WebViewArgs
