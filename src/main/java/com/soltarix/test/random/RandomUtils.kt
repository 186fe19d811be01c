/*
 * Returns a value from 0 to bound minus 1. bound must be positive, or Random throws.
 */
package com.soltarix.test.random

import kotlin.random.Random

object RandomUtils {
    fun nextInt(bound: Int): Int = Random.nextInt(bound)
}
