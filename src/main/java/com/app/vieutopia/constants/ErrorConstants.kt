package com.app.vieutopia.constants

class ErrorConstants {

    /**
     * Codes that AigcViewModel puts into errorMessage; the pages show them as R.string.server_wrong
     * and R.string.no_connection. They also end the error event's name, so they use only letters
     * and underscores.
     */
    companion object{
        val SERVER_WRONG="server_wrong"

        val NO_CONNECTION="no_connection"
    }
}
