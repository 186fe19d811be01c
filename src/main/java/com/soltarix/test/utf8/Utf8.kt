/*
 * Converts between Kotlin strings (UTF-16) and UTF-8 bytes without using the platform charset
 * classes. encodeUtf8 walks the string char by char, joins valid surrogate pairs into 4-byte
 * sequences and writes '?' for lone surrogates. decodeUtf8 reads each lead byte to choose a
 * sequence length, checks the continuation bytes, and emits U+FFFD for malformed, truncated,
 * overlong or out-of-range input. Both functions fill an oversized buffer and trim it to the used
 * length at the end.
 */
package com.soltarix.test.utf8

fun encodeUtf8(text: String): ByteArray {
    var i = 0
    val len = text.length
    // One char yields at most 3 bytes and a surrogate pair (two chars) yields 4, so len * 4 bytes
    // always hold the output; an empty string gives an empty array.
    val byteArray = ByteArray(len * 4) // 预先分配足够的空间

    var index = 0
    // Copies the leading run of ASCII chars, one byte each; the first non-ASCII char leaves i
    // pointing at it for the general loop.
    while (i < len) {
        var c = text[i]
        if (c.code < 0x80) {
            byteArray[index++] = c.code.toByte()
            i++
        } else {
            break
        }
    }

    while (i < len) {
        var c = text[i]
        if (c.code < 0x80) {
            byteArray[index++] = c.code.toByte()
            i++
            while (i < len && (text[i].also { c = it }).code < 0x80) {
                byteArray[index++] = c.code.toByte()
                i++
            }
        } else if (c.code < 0x800) {
            byteArray[index++] = (((c.code shr 6) or 0b11_000_000) and 0xFF).toByte()
            byteArray[index++] = (((c.code and 0b00_111_111) or 0b10_000_000) and 0xFF).toByte()
            i++
        } else if (c.code in 0xd800..0xdfff) {
            // Only a high surrogate (D800..DBFF) followed by a low surrogate forms a pair; a
            // leading low surrogate, or a high one at the end or before a non-low char, goes to
            // the else.
            if (c.code <= 0xdbff && i + 1 < len && text[i + 1].code in 0xdc00..0xdfff) {
                // Folds both surrogate offsets into one constant: D83D DE00 gives (0x3D shl 10) +
                // 0x200 + 0x10000 = 0x1F600, written as F0 9F 98 80.
                val codePoint = ((c.code shl 10) + text[i + 1].code) + (0x010000 - (0xD800 shl 10) - 0xDC00)
                byteArray[index++] = (((codePoint shr 18) or 0b11_110_000) and 0xFF).toByte()
                byteArray[index++] = (((codePoint shr 12) and 0b111_111 or 0b10_000_000) and 0xFF).toByte()
                byteArray[index++] = (((codePoint shr 6) and 0b111_111 or 0b10_000_000) and 0xFF).toByte()
                byteArray[index++] = (((codePoint and 0b111_111) or 0b10_000_000) and 0xFF).toByte()
                i += 2
            } else {
                // 孤立的代理字符写为 '?'
                byteArray[index++] = '?'.code.toByte()
                i++
            }
        } else {
            // Remaining chars U+0800..U+FFFF take three bytes, e.g. '€' U+20AC becomes E2 82 AC.
            byteArray[index++] = (((c.code shr 12) or 0b11_100_000) and 0xFF).toByte()
            byteArray[index++] = (((c.code shr 6) and 0b111_111 or 0b10_000_000) and 0xFF).toByte()
            byteArray[index++] = (((c.code and 0b111_111) or 0b10_000_000) and 0xFF).toByte()
            i++
        }
    }

    return byteArray.copyOf(index) // 截取实际使用的空间
}

fun decodeUtf8(bytes: ByteArray): String {
    // Each input byte produces at most one char, and a 4-byte sequence produces two, so bytes.size
    // chars always suffice.
    val out = CharArray(bytes.size)
    var pos = 0
    var i = 0
    val size = bytes.size

    outer@ while (i < size) {
        // Bytes are signed, so b1 >= 0 means 0x00..0x7F; lead and continuation bytes are negative.
        var b1 = bytes[i].toInt()

        if (b1 >= 0) {
            out[pos++] = b1.toChar()
            i++
            while (i < size && bytes[i].toInt() >= 0) {
                out[pos++] = bytes[i].toInt().toChar()
                i++
            }
            continue@outer
        }

        var sequenceLength = 0
        var b2: Int
        var codePoint: Int

        when {
            (b1 shr 5) == -0x2 -> { // 110xxxxx
                if (size <= i + 1) {
                    codePoint = 0xFFFD
                    sequenceLength = 1
                } else {
                    sequenceLength = 2
                    codePoint = b1 and 0x1f

                    if ((bytes[i + 1].toInt() and 0xc0) == 0x80) {
                        codePoint = (codePoint shl 6) + (bytes[i + 1].toInt() and 0x3f)
                        // Overlong forms such as C0 80 (value 0) become U+FFFD but still consume
                        // both bytes.
                        if (codePoint < 0x80) codePoint = 0xFFFD // replacement
                    } else {
                        codePoint = 0xFFFD
                        // When the second byte isn't 10xxxxxx, only the lead is consumed, so that
                        // byte is decoded afresh as a new start.
                        sequenceLength = 1
                    }
                }
            }

            (b1 shr 4) == -0x2 -> { // 1110xxxx
                // With fewer than three bytes left, one U+FFFD covers the lead plus one following
                // continuation byte if there is one.
                if (size - i <= 2) {
                    codePoint = 0xFFFD
                    sequenceLength = if (size > i + 1 && (bytes[i + 1].toInt() and 0xc0) == 0x80) {
                        2
                    } else {
                        1
                    }
                } else {
                    sequenceLength = 3
                    codePoint = b1 and 0xF
                    for (j in 1..2) {
                        b2 = bytes[i + j].toInt()
                        if ((b2 and 0xc0) != 0x80) {
                            codePoint = 0xFFFD
                            // Consumes the lead and the good continuation bytes so far, leaving
                            // the bad byte to start the next sequence.
                            sequenceLength = j
                            break
                        }
                        codePoint = codePoint shl 6
                        codePoint += b2 and 0x3f
                    }

                    // Values under 0x800 are overlong, and D800..DFFF are surrogates that UTF-8
                    // may not carry; both become U+FFFD.
                    if (codePoint < 0x800 || codePoint in 0xd800..0xdfff) {
                        codePoint = 0xFFFD
                    }
                }
            }

            (b1 shr 3) == -0x2 -> { // 11110xxx
                if (size - i <= 3) {
                    codePoint = 0xFFFD
                    sequenceLength = if (size > i + 1 && (bytes[i + 1].toInt() and 0xc0) == 0x80) {
                        if (size > i + 2 && (bytes[i + 2].toInt() and 0xc0) == 0x80) {
                            3
                        } else {
                            2
                        }
                    } else {
                        1
                    }
                } else {
                    sequenceLength = 4
                    codePoint = b1 and 0x7
                    for (j in 1..3) {
                        b2 = bytes[i + j].toInt()
                        if ((b2 and 0xc0) != 0x80) {
                            codePoint = 0xFFFD
                            sequenceLength = j
                            break
                        }
                        codePoint = codePoint shl 6
                        codePoint += b2 and 0x3F
                    }

                    // F4 90 80 80 decodes to 0x110000, above the last Unicode code point, and is
                    // rejected.
                    if (codePoint > 0x10FFFF) {
                        codePoint = 0xFFFD
                    } else if (codePoint in 0xD800..0xDFFF) {
                        codePoint = 0xFFFD
                    } else if (codePoint < 0x10000) {
                        codePoint = 0xFFFD
                    } else if (codePoint != 0xFFFD) {
                        // 写入代理对
                        val quotientRemainder = charArrayOf(
                            (0xd7c0 + (codePoint ushr 10).toInt()).toChar(),
                            (0xdc00 + (codePoint and 0x3ff)).toChar()
                        )
                        // 0xD7C0 + (cp ushr 10) equals 0xD800 + ((cp - 0x10000) shr 10), so
                        // U+1F600 gives D83D, and its low ten bits give DE00.
                        out[pos++] = quotientRemainder[0]
                        out[pos++] = quotientRemainder[1]
                        // Skips past all four bytes and bypasses the single-char write below.
                        i += sequenceLength
                        continue@outer
                    }
                }
            }

            else -> {
                // A stray continuation byte or 0xF8..0xFF becomes one U+FFFD per byte.
                out[pos++] = 0xFFFD.toChar()
                i += 1
                continue@outer
            }
        }
        // Any value reaching here is at most 0xFFFF, either a BMP char or U+FFFD, so one char
        // holds it.
        out[pos++] = codePoint.toChar()
        i += sequenceLength
    }

    return out.concatToString(0, pos)
}
