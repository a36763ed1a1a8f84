// Stand-in for Firebase's Kotlin entry point, which is not served here: the object that the
// analytics stand-in hangs on. Written for this project; see the README.
package com.google.firebase.ktx

object Firebase
