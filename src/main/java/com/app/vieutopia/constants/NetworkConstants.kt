package com.app.vieutopia.constants

class NetworkConstants {
    companion object{

        /**
         * The image server. It is this machine's unless the system property vieutopia.server names
         * another; the start and the tests point it at the server they run.
         */
        var BASE_URL: String=System.getProperty("vieutopia.server", "http://127.0.0.1:8765/")

        val VIEUTOPIA_TWITTER="https://example.org/vieutopia/twitter"
    }
}
