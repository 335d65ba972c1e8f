/*
 * PluginInfo holds a plugin, a version string and extra string parameters, with component, copy,
 * equality, hash and text members shaped like a data class. Reading component1 first runs a state
 * check. A state array is read from a static field of a class resolved through ReflectionTable, or
 * built afresh by a reflectively found checker when the stored time is stale, and then stored
 * along with the current clock value. Two ints in that array are compared: a match steps the state
 * three times and returns the plugin, while a mismatch reports and throws. Companion helpers build
 * member names at run time and cache each resolved Method in ReflectionTable.methodCache under a
 * fixed int key.
 */
package com.appsflyer.internal.platform_extension

import android.content.Context
import java.lang.reflect.Method
import runtime.CheckReport
import runtime.CipherState
import runtime.MismatchReport
import runtime.ReflectionTable

class PluginInfo @JvmOverloads constructor(
    private val plugin: Plugin,
    private val version: String,
    private val additionalParams: Map<String, String> = mapOf()
) {
    // Verifies the stored check state before handing out the plugin; a mismatch is reported and ends in an exception.
    operator fun component1(): Plugin {
        // bs supplies the offsets for the name decoding below. b is the length argument for the
        // stored-time field name, both here and when that field is written at the end of the stale
        // branch: 5 gives a name of 5 * 2 + 6 = 16 characters from decodeStringA.
        val bs: ByteArray = stringBytesA
        val b: Byte = 5
        // the saved state is reused unless its time is missing or more than 1982 behind the current clock value
        val stale: Boolean = try {
            val holder: Class<*> = ReflectionTable.loadClass(397, 14, '\u0000') as Class<*>
            val os1: Array<Any?> = arrayOfNulls(1)
            decodeStringA((-bs[28]).toByte().toInt(), (-bs[34]).toByte().toShort(), b.toInt(), os1)
            val savedAt: Long = holder.getField(os1[0] as String).getLong(null)
            // A saved time of -1 means nothing has been stored yet, so the state must be built.
            if (savedAt == -1L) {
                true
            } else {
                val os2: Array<Any?> = arrayOfNulls(1)
                decodeCharsB(charArrayOf(), 22, 98.toByte(), os2)
                val clock: Class<*> = Class.forName(os2[0] as String)
                val os3: Array<Any?> = arrayOfNulls(1)
                decodeCharsB(charArrayOf(), 15, 91.toByte(), os3)
                // For example, with a saved time of 10000 and a clock of 11000, 11982 < 11000 is
                // false and the saved state is reused. With a clock of 12000 it is stale.
                savedAt + 1982L < clock.getDeclaredMethod(os3[0] as String).invoke(null) as Long
            }
        } catch (e: Exception) {
            // Any failure reading the time field or the clock ends as a bare RuntimeException,
            // with no message or cause.
            throw RuntimeException()
        }
        val os: Array<Any?>
        if (!stale) {
            // The field name is decoded with the arguments b1, b1 + 5 and b1 + 4, exactly as in
            // the write at the end of the stale branch. That makes this read and that write touch
            // the same field.
            val holder: Class<*> = ReflectionTable.loadClass(397, 14, '\u0000') as Class<*>
            val b1: Byte = bs[19]
            val b2: Byte = (b1 + 5).toByte()
            val os1: Array<Any?> = arrayOfNulls(1)
            decodeStringA(b1.toInt(), b2.toShort(), (b2 - 1).toByte().toInt(), os1)
            val saved: Any? = holder.getField(os1[0] as String).get(null)
            os = try {
                // The reused state is stepped once with the key derived from -1183563425, the same
                // constant the checker receives as its last argument when it builds fresh state.
                advance(saved, deriveKey(-1183563425)) as Array<Any?>
            } catch (e: Throwable) {
                // Unwrapping the cause rethrows the exception raised inside the reflected method
                // rather than the reflection wrapper. Every reflective call below follows this
                // pattern.
                throw e.cause ?: e
            }
        } else {
            val os1: Array<Any?> = arrayOfNulls(1)
            decodeCharsB(charArrayOf(), 26, 16.toByte(), os1)
            val contextSource: Class<*> = Class.forName(os1[0] as String)
            val os2: Array<Any?> = arrayOfNulls(1)
            decodeCharsB(charArrayOf(), 18, 35.toByte(), os2)
            // The context comes from a static no-argument method. A non-null result is replaced by
            // its application context, and null is passed on to the checker unchanged.
            var context: Context? = contextSource.getMethod(os2[0] as String).invoke(null) as Context?
            if (context != null) {
                context = context.applicationContext
            }
            val os3: Array<Any?> = arrayOfNulls(1)
            decodeCharsB(charArrayOf(), 16, 40.toByte(), os3)
            val seedSource: Class<*> = Class.forName(os3[0] as String)
            val os4: Array<Any?> = arrayOfNulls(1)
            decodeCharsB(charArrayOf(), 16, 98.toByte(), os4)
            // The seed is an Int returned by a static one-argument method that is given this
            // PluginInfo.
            val seed: Int = seedSource.getMethod(os4[0] as String, Any::class.java).invoke(null, this) as Int
            os = try {
                val bs1: ByteArray = stringBytesD
                val os6: Array<Any?> = arrayOfNulls(1)
                decodeStringC(69, bs1[29].toInt(), bs1[33].toShort(), os6)
                val checker: Class<*> = Class.forName(os6[0] as String)
                val b7: Byte = (-bs1[27]).toByte()
                val b8: Byte = (-bs1[36]).toByte()
                val os7: Array<Any?> = arrayOfNulls(1)
                decodeStringC(b7.toShort(), b8.toInt(), (b8.toInt() ushr 1).toByte().toShort(), os7)
                // The checker is a static method taking a Context and three ints. It receives the
                // context, the seed, 4 and -1183563425, and its array is the state used for the
                // rest of this method.
                checker.getMethod(
                    os7[0] as String,
                    Context::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                ).invoke(null, context, seed, 4, -1183563425) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The fresh state is written first and the clock value second. A later call made
            // within the time window therefore takes the reuse path and reads this array.
            val stateHolder: Class<*> = ReflectionTable.loadClass(397, 14, '\u0000') as Class<*>
            val b5: Byte = bs[19]
            val b6: Byte = (b5 + 5).toByte()
            val os5: Array<Any?> = arrayOfNulls(1)
            decodeStringA(b5.toInt(), b6.toShort(), (b6 - 1).toByte().toInt(), os5)
            stateHolder.getField(os5[0] as String).set(null, os)
            val now: Long = try {
                val os8: Array<Any?> = arrayOfNulls(1)
                decodeCharsB(charArrayOf(), 22, 98.toByte(), os8)
                val clock: Class<*> = Class.forName(os8[0] as String)
                val os9: Array<Any?> = arrayOfNulls(1)
                decodeCharsB(charArrayOf(), 15, 91.toByte(), os9)
                clock.getDeclaredMethod(os9[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val timeHolder: Class<*> = ReflectionTable.loadClass(397, 14, '\u0000') as Class<*>
            val os10: Array<Any?> = arrayOfNulls(1)
            decodeStringA((-bs[28]).toByte().toInt(), (-bs[34]).toByte().toShort(), b.toInt(), os10)
            timeHolder.getField(os10[0] as String).set(null, now)
        }
        // os[0] and os[1] are IntArrays whose first elements hold the actual and expected values.
        // The first element of os[4] is the seed for the next step, and each stepped array keeps
        // this same layout.
        val expected: Int = (os[1] as IntArray)[0]
        val actual: Int = (os[0] as IntArray)[0]
        // On a match, the state is stepped three times, each key taken from index 4 of the
        // previous result. The plugin is then returned and the last result is dropped.
        if (actual == expected) {
            val key1: Int = (os[4] as IntArray)[0]
            val next1: Array<Any?> = try {
                advance(os, deriveKey(key1)) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val key2: Int = (next1[4] as IntArray)[0]
            val next2: Array<Any?> = try {
                advance(next1, deriveKey(key2)) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val key3: Int = (next2[4] as IntArray)[0]
            try {
                advance(next2, deriveKey(key3))
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            return plugin
        }
        // On a mismatch, the list collects the results of the static methods cancel and
        // GetImmunisationNotificationChildrenResponse, in that order, each given the whole state
        // array.
        val list: MutableList<Any?> = ArrayList()
        val firstPart: Any? = try {
            // Each lookup tries the shared cache first. Only on a miss does it resolve the class
            // and method and store them, so later calls skip the reflective lookup.
            var method: Any? = ReflectionTable.methodCache.get(-828519258)
            if (method == null) {
                method = (ReflectionTable.loadClass(1467, 21, 43415.toChar()) as Class<*>)
                    .getMethod("cancel", Array<Any>::class.java)
                ReflectionTable.methodCache.put(-828519258, method)
            }
            (method as Method).invoke(null, os)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        list.add(firstPart)
        val secondPart: Any? = try {
            var method: Any? = ReflectionTable.methodCache.get(1449030264)
            if (method == null) {
                method = (ReflectionTable.loadClass(1467, 21, 43415.toChar()) as Class<*>)
                    .getMethod("GetImmunisationNotificationChildrenResponse", Array<Any>::class.java)
                ReflectionTable.methodCache.put(1449030264, method)
            }
            (method as Method).invoke(null, os)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        list.add(secondPart)
        // The report carries the actual value, the expected value and the constant 8. It is passed
        // to a static method that takes a CheckReport, on a class whose name is decoded just
        // below.
        val report: MismatchReport = MismatchReport(actual, expected, 8)
        try {
            val bs1: ByteArray = stringBytesD
            val b1: Byte = bs1[88]
            val b2: Byte = bs1[26]
            val os2: Array<Any?> = arrayOfNulls(1)
            decodeStringC(b1.toShort(), (b1.toInt() or 0x2c).toByte().toInt(), b2.toShort(), os2)
            val reporter: Class<*> = Class.forName(os2[0] as String)
            val os3: Array<Any?> = arrayOfNulls(1)
            decodeStringC(67, bs1[26].toInt(), stringKeyE.toByte().toShort(), os3)
            reporter.getMethod(os3[0] as String, CheckReport::class.java).invoke(null, report)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val key1: Int = (os[4] as IntArray)[0]
        val next1: Array<Any?> = try {
            val next: Array<Any?> = advance(os, deriveKey(key1)) as Array<Any?>
            // The xor is masked to 32 unsigned bits and bit 34 is set. For example, actual 5 and
            // expected 3 give 6, so l = 0x400000006. Actual -1 and expected 0 give 0x4ffffffff,
            // because the mask stops sign extension.
            val l: Long = (actual xor expected).toLong() and 0xffffffffL or 0x400000000L
            var instanceMethod: Any? = ReflectionTable.methodCache.get(177591745)
            if (instanceMethod == null) {
                instanceMethod = (ReflectionTable.loadClass(1760, 17, 39075.toChar()) as Class<*>)
                    .getMethod("getDrawableState")
                ReflectionTable.methodCache.put(177591745, instanceMethod)
            }
            // getDrawableState is invoked with a null receiver, so it must be static. Its result
            // becomes the receiver for dispatchDisplayHint.
            val target: Any? = (instanceMethod as Method).invoke(null)
            var sendMethod: Any? = ReflectionTable.methodCache.get(-1189840831)
            if (sendMethod == null) {
                sendMethod = (ReflectionTable.loadClass(1727, 33, 44463.toChar()) as Class<*>)
                    .getMethod(
                        "dispatchDisplayHint",
                        Int::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        List::class.java,
                        String::class.java
                    )
                ReflectionTable.methodCache.put(-1189840831, sendMethod)
            }
            (sendMethod as Method).invoke(target, -745304933, l, list, null)
            next
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // On the mismatch path, the state is stepped only twice in total, against three times on a
        // match, before the exception is thrown.
        val key2: Int = (next1[4] as IntArray)[0]
        try {
            advance(next1, deriveKey(key2))
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The exception message is the actual value as decimal text.
        throw RuntimeException(actual.toString())
    }

    operator fun component2(): String = version

    operator fun component3(): Map<String, String> = additionalParams

    /**
     * The copy stores the same plugin and map references as its arguments, so by default the
     * original and the copy share them.
     */
    fun copy(
        plugin: Plugin = this.plugin,
        version: String = this.version,
        additionalParams: Map<String, String> = this.additionalParams
    ): PluginInfo = PluginInfo(plugin, version, additionalParams)

    override fun toString(): String =
        "PluginInfo(plugin=" + plugin + ", version=" + version + ", additionalParams=" + additionalParams + ")"

    /**
     * For example, hashes of 1, 2 and 3 give (1 * 31 + 2) * 31 + 3 = 1026.
     */
    override fun hashCode(): Int =
        (plugin.hashCode() * 31 + version.hashCode()) * 31 + additionalParams.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PluginInfo) {
            return false
        }
        // The plugin is compared by identity, while version and additionalParams use equals. Two
        // distinct plugin objects therefore make instances unequal even if those plugins are
        // equal.
        if (plugin !== other.plugin) {
            return false
        }
        if (version != other.version) {
            return false
        }
        if (additionalParams != other.additionalParams) {
            return false
        }
        return true
    }

    fun getVersion(): String = version

    /**
     * Unlike component1, this getter returns the plugin without running the state check.
     * Destructuring goes through component1 and does run it.
     */
    fun getPlugin(): Plugin = plugin

    fun getAdditionalParams(): Map<String, String> = additionalParams

    companion object {
        /**
         * fallbackBytes is read only by decodeStringD, and stringBytesD by decodeStringC and by
         * component1 for its offsets.
         */
        private val fallbackBytes: ByteArray = byteArrayOf()
        private val stringBytesD: ByteArray = byteArrayOf()
        /**
         * stringKeyE is narrowed to a byte and used as a decodeStringC argument in the report
         * path.
         */
        private val stringKeyE: Int = 48
        private val stringBytesA: ByteArray = byteArrayOf()
        /**
         * Both vars pass through mapChar inside decodeCharsB: dispatchHintChar yields the grid
         * width, and decodedChars yields the grid cells.
         */
        private var dispatchHintChar: Char = '\u5495'
        private var decodedChars: CharArray = charArrayOf()

        // derives the key for the next state step from a seed
        private fun deriveKey(seed: Int): Int {
            // The method is resolved on the same holder class that stores the state. It takes
            // three ints and is always called as (seed, 0, 17), with the result cached under
            // 262173869.
            var method: Any? = ReflectionTable.methodCache.get(262173869)
            if (method == null) {
                val target: Class<*> = ReflectionTable.loadClass(397, 14, '\u0000') as Class<*>
                val bs: ByteArray = stringBytesA
                val b1: Byte = (-bs[32]).toByte()
                val b2: Byte = bs[19]
                val os: Array<Any?> = arrayOfNulls(1)
                decodeStringA(b1.toInt(), b2.toShort(), b2.toInt(), os)
                method = target.getMethod(
                    os[0] as String,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                ReflectionTable.methodCache.put(262173869, method)
            }
            return (method as Method).invoke(null, seed, 0, 17) as Int
        }

        // moves the given state one step further with the given key
        private fun advance(state: Any?, key: Int): Any? {
            // advance resolves the static getDrawableState(Object[], int) on the class that also
            // provides cancel, then calls it with the state and the key.
            var method: Any? = ReflectionTable.methodCache.get(634284770)
            if (method == null) {
                method = (ReflectionTable.loadClass(1467, 21, 43415.toChar()) as Class<*>)
                    .getMethod("getDrawableState", Array<Any>::class.java, Int::class.javaPrimitiveType)
                ReflectionTable.methodCache.put(634284770, method)
            }
            return (method as Method).invoke(null, state, key)
        }

        // maps a character code through the loaded substitution method
        private fun mapChar(code: Int): Char {
            try {
                // The mapping method takes an int and returns a Char. Its name comes from
                // decodeStringD(0, 1, 0), and it is cached under -212738679.
                var method: Any? = ReflectionTable.methodCache.get(-212738679)
                if (method == null) {
                    val c1: Class<*> = ReflectionTable.loadClass(849, 3, '\u0000') as Class<*>
                    val os2: Array<Any?> = arrayOfNulls(1)
                    decodeStringD(0, 1, 0, os2)
                    method = c1.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                    ReflectionTable.methodCache.put(-212738679, method)
                }
                return (method as Method).invoke(null, code) as Char
            } catch (e2: Throwable) {
                throw e2.cause ?: e2
            }
        }

        /**
         * decodeCharsB writes a string of length i into os[0]. It first maps decodedChars into a
         * grid and computes a width, then converts the pairs of cs using b and the grid. Finally
         * it XORs every output char with 0x359a.
         */
        private fun decodeCharsB(cs: CharArray, i: Int, b: Byte, os: Array<Any?>) {
            // The CipherState carries the pair index, the two chars and their rows and columns.
            // The reflected helpers receive it several times as arguments.
            val e: CipherState = CipherState()
            var cs1: CharArray? = decodedChars
            if (cs1 != null) {
                val length: Int = cs1.size
                val cs2: CharArray = CharArray(length)
                var charAt: Int = 0
                while (charAt < length) {
                    cs2[charAt] = mapChar(cs1[charAt].code)
                    charAt += 1
                }
                cs1 = cs2
            }
            // width is the number of grid columns. A cell at row r and column c is cs1[r * width +
            // c]: with width 5, row 2 and column 4 give index 14.
            val width: Int = mapChar(dispatchHintChar.code).code
            val cs2: CharArray = CharArray(i)
            var i2: Int = i
            run {
                var i3: Int = 0
                // For an odd length, the last char is handled alone. With i = 5, cs2[4] = cs[4] -
                // b and the pair loop covers indices 0 to 3.
                if (i % 2 != 0) {
                    i2 = i - 1
                    cs2[i2] = (cs[i2].code - b).toChar()
                }
                if (i2 > 1) {
                    e.index = 0
                    while (e.index < i2) {
                        e.first = cs[e.index]
                        e.second = cs[e.index + 1]
                        // A pair of identical chars skips the grid, and each char is shifted down
                        // by b.
                        if (e.first == e.second) {
                            cs2[e.index] =
                                (e.first.code - b).toChar()
                            cs2[e.index + 1] =
                                (e.second.code - b).toChar()
                        } else {
                            // The reflected helper receives e and width repeated. Its return value
                            // is compared with e.secondColumn to choose one of three ways to fill
                            // the pair.
                            val column: Int = try {
                                var method: Any? = ReflectionTable.methodCache.get(1274171112)
                                if (method == null) {
                                    val c: Class<*> = ReflectionTable.loadClass(1258, 3, '\u0000') as Class<*>
                                    val os2: Array<Any?> = arrayOfNulls(1)
                                    decodeStringD(0, 0, 0, os2)
                                    method = c.getMethod(
                                        os2[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                    ReflectionTable.methodCache.put(1274171112, method)
                                }
                                (method as Method).invoke(
                                    null, e, e, width, e, e, width, e, e, width, e, e, width, e
                                ) as Int
                            } catch (e2: Throwable) {
                                throw e2.cause ?: e2
                            }
                            if (column == e.secondColumn) {
                                val firstIndex: Int = try {
                                    var method: Any? = ReflectionTable.methodCache.get(1130922035)
                                    if (method == null) {
                                        val c: Class<*> =
                                            ReflectionTable.loadClass(1195, 3, 12820.toChar()) as Class<*>
                                        val os2: Array<Any?> = arrayOfNulls(1)
                                        decodeStringD(0, 2, 0, os2)
                                        method = c.getMethod(
                                            os2[0] as String,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                        )
                                        ReflectionTable.methodCache.put(1130922035, method)
                                    }
                                    (method as Method).invoke(
                                        null, e, e, width, width, e, e, width, width, e, width, e
                                    ) as Int
                                } catch (e2: Throwable) {
                                    throw e2.cause ?: e2
                                }
                                // In this case, a second helper supplies the first output index
                                // and the second is computed from the second row and column.
                                val i4: Int = e.secondRow * width + e.secondColumn
                                cs2[e.index] =
                                    cs1!![firstIndex]
                                cs2[e.index + 1] =
                                    cs1!![i4]
                            } else if (e.firstRow == e.secondRow) {
                                // Both chars in the same row move one column left, wrapping
                                // around: with width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                                e.firstColumn = (e.firstColumn + width - 1) % width
                                e.secondColumn = (e.secondColumn + width - 1) % width
                                val i4: Int = e.firstRow * width + e.firstColumn
                                val i5: Int = e.secondRow * width + e.secondColumn
                                cs2[e.index] =
                                    cs1!![i4]
                                cs2[e.index + 1] =
                                    cs1!![i5]
                            } else {
                                // Otherwise each char takes its own row and the other char's
                                // column, swapping the opposite corners of their rectangle.
                                val i4: Int =
                                    e.firstRow * width + e.secondColumn
                                val i5: Int =
                                    e.secondRow * width + e.firstColumn
                                cs2[e.index] =
                                    cs1!![i4]
                                cs2[e.index + 1] =
                                    cs1!![i5]
                            }
                        }
                        e.index += 2
                    }
                }
                // The XOR runs over all i chars, including a lone last char from an odd length.
                while (i3 < i) {
                    cs2[i3] = (cs2[i3].code xor 0x359a).toChar()
                    i3++
                }
                os[0] =
                    String(cs2)
            }
        }

        /**
         * The result has i1 * 2 + 6 bytes. The first byte is i + 82, and each later byte adds
         * bs[k] - 1, with k starting at s + 4. Sums wrap when narrowed to a byte, and ISO-8859-1
         * turns each byte into one char. For example, i1 = 5 gives 16 bytes and reads bs[s + 4]
         * through bs[s + 18].
         */
        private fun decodeStringA(i: Int, s: Short, i1: Int, os: Array<Any?>) {
            var i1v: Int = i + 82
            var k: Int = s + 4
            val i2: Int = (i1 * 2)
            val bs: ByteArray = stringBytesA
            val a: ByteArray = ByteArray(i2 + 6)
            var i3: Int = 0
            val i5: Int = i2 + 5
            while (true) {
                a[i3] = i1v.toByte()
                val i4: Int = i3 + 1
                if (i3 == i5) {
                    val decodedStr: String = String(a, Charsets.ISO_8859_1)
                    os[0] = decodedStr
                    return
                }
                i1v += bs[k] - 1
                k++
                i3 = i4
            }
        }

        /**
         * The result has 51 - s1 bytes. The first byte is i + 36, and each later byte adds bs[k +
         * 1] - 6, so reads start at s + 5. For example, s1 = 33 gives 18 bytes and reads bs[s + 5]
         * through bs[s + 21].
         */
        private fun decodeStringC(s: Short, i: Int, s1: Short, os: Array<Any?>) {
            var i1v: Int = i + 36
            val bs: ByteArray = stringBytesD
            var k: Int = s + 4
            val a: ByteArray = ByteArray(51 - s1)
            var i3: Int = 0
            val i5: Int = (50 - s1)
            while (true) {
                a[i3] = i1v.toByte()
                val i2: Int = k + 1
                val i4: Int = i3 + 1
                if (i3 == i5) {
                    val decodedStr: String = String(a, Charsets.ISO_8859_1)
                    os[0] = decodedStr
                    return
                }
                i1v += bs[i2] - 6
                k = i2
                i3 = i4
            }
        }

        /**
         * The result has i * 4 + 1 bytes. The first byte is s + 114, and each later byte subtracts
         * bs[k], with k starting at s1 * 3 + 4.
         */
        private fun decodeStringD(i: Int, s: Short, s1: Short, os: Array<Any?>) {
            val bs: ByteArray = fallbackBytes
            val i1v: Int = s + 114
            val i2: Int = (i * 4)
            var k: Int = s1 * 3 + 4
            val a: ByteArray = ByteArray(i2 + 1)
            a[0] = i1v.toByte()
            var i3: Int = 1
            // Every call shown passes i = 0, so each returns a single char here without reading
            // fallbackBytes.
            if (i2 == 0) {
                val decodedStr: String = String(a, Charsets.ISO_8859_1)
                os[0] = decodedStr
                return
            }
            val i4: Int = i2
            var i5: Int = i1v
            while (true) {
                val b1: Int = bs[k] * -1
                i5 += b1
                val i6: Int = k + 1
                a[i3] = i5.toByte()
                val i7: Int = i3 + 1
                if (i3 == i4) {
                    val decodedStr: String = String(a, Charsets.ISO_8859_1)
                    os[0] = decodedStr
                    return
                }
                i3 = i7
                k = i6
            }
        }
    }
}
