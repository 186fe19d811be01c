/*
 * Checks encodeUtf8 and decodeUtf8 against three rules: encoding must match the platform's UTF-8
 * bytes and decode back unchanged, each unpaired surrogate must encode as a single '?', and
 * malformed bytes must decode to U+FFFD while the valid bytes after them are kept.
 */
package com.soltarix.test.utf8

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class Utf8Test {
    @Test
    fun textOfEveryByteLengthRoundTrips() {
        // The text mixes one-, two-, three- and four-byte characters, and the emoji is a surrogate
        // pair inside the String, so the pair-joining path is compared as well.
        val text = "fanli é 返利 😀!"
        assertArrayEquals(text.toByteArray(Charsets.UTF_8), encodeUtf8(text))
        assertEquals(text, decodeUtf8(encodeUtf8(text)))
    }

    @Test
    fun loneSurrogatesEncodeAsQuestionMarks() {
        assertEquals("a?b?", String(encodeUtf8("a\uD83Db\uDE00"), Charsets.US_ASCII))
    }

    @Test
    fun malformedBytesDecodeToReplacementCharacters() {
        fun decode(vararg bytes: Int) = decodeUtf8(ByteArray(bytes.size) { bytes[it].toByte() })
        assertEquals("\uFFFD", decode(0xC3))                     // cut after the lead byte
        assertEquals("\uFFFDA", decode(0xC0, 0x80, 0x41))         // overlong two-byte form, then A
        assertEquals("\uFFFDAB", decode(0xE2, 0x41, 0x42))        // lead byte without continuation
        assertEquals("\uFFFD", decode(0xE2, 0x82))                // cut three-byte form
        assertEquals("\uFFFD", decode(0xED, 0xA0, 0x80))          // encoded surrogate
        assertEquals("\uFFFDx", decode(0x80, 0x78))               // stray continuation byte
        assertEquals("\uFFFD", decode(0xF4, 0x90, 0x80, 0x80))    // beyond U+10FFFF
    }
}
