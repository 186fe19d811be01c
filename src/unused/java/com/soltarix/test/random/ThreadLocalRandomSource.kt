/*
 * Supplies random values from the calling thread's ThreadLocalRandom. Each call fetches current()
 * anew, so one instance can be shared across threads, and each until bound is exclusive.
 */
package com.soltarix.test.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : com.soltarix.test.o5.a() {
    override fun r(): Random {
        return ThreadLocalRandom.current()
    }

    override fun i(until: Double): Double = ThreadLocalRandom.current().nextDouble(until)

    /**
     * from must be less than until, or ThreadLocalRandom throws IllegalArgumentException; for
     * example, n(1, 4) returns 1, 2 or 3.
     */
    override fun n(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)

    override fun p(until: Long): Long = ThreadLocalRandom.current().nextLong(until)

    override fun q(from: Long, until: Long): Long = ThreadLocalRandom.current().nextLong(from, until)
}
