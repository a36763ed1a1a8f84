package com.app.vieutopia.domainLayer

import kotlin.random.Random

object GenerateRandomNumberUseCase {

    /**
     * A random index i with from <= i < until.
     */
    fun generateRandomInt(from: Int, until: Int): Int {
        return Random.nextInt(from, until)
    }
}
