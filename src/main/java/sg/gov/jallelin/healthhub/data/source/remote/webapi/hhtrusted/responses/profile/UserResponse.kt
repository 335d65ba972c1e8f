/*
 * Models the profile payload that Gson fills from the server's JSON, and runs a runtime integrity
 * check before a consent's description can be read. UserResponse holds a Profile, an all-consents
 * flag, a list of Consent records and an update-prompt flag. Consent's companion holds key and
 * name tables plus helpers that turn small numeric seeds into class and member names.
 * getConsentDescription uses those names to find checker methods by reflection, and caches each
 * resolved member in ReflectionCache.members under a fixed int key so the lookup runs only once.
 * It then reuses a recent check result or runs a fresh one, compares two codes in it, and either
 * reports and throws or runs three follow-up rounds before returning the text.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhtrusted.responses.profile

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.BaseResponse
import common.ChecksumMismatchEvent
import common.CipherState
import common.ReflectionCache
import common.SecurityEvent
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.util.ArrayList
import com.google.gson.annotations.SerializedName

@Suppress("UNCHECKED_CAST")
data class UserResponse(
    @SerializedName("Profile")
    val profile: Profile?,

    @SerializedName("IsAllConsentAgreed")
    val isAllContentsAgreed: Boolean?,

    @SerializedName("Consents")
    val consents: List<Consent>?,

    @SerializedName("PromptMyInfoUpdate")
    val promptMyInfoUpdate: Boolean?
) : BaseResponse() {

    /**
     * Nested profile record. All fields are nullable and map one-to-one to JSON keys; the record
     * has no logic of its own, so values arrive exactly as the server sent them (dates and gender
     * stay strings).
     */
    data class Profile(
        @SerializedName("UserId")
        val userId: Int?,

        @SerializedName("Name")
        val name: String?,

        @SerializedName("MaskedNric")
        val maskedNric: String?,

        @SerializedName("IsDeceased")
        val isDeceased: Boolean?,

        @SerializedName("Photo")
        val photo: String?,

        @SerializedName("MobileNo")
        val mobileNo: String?,

        @SerializedName("Email")
        val email: String?,

        @SerializedName("LastLoginDate")
        val lastLoginDate: String?,

        @SerializedName("Gender")
        val gender: String?,

        @SerializedName("Age")
        val age: Int?
    )

    /**
     * One consent entry. consentDescription is private, so code outside this class can read it
     * only through getConsentDescription, and every such read runs the integrity check first.
     */
    data class Consent(
        @SerializedName("ConsentId")
        val consentId: String?,

        @SerializedName("ConsentName")
        val consentName: String?,

        @SerializedName("ConsentDescription")
        private val consentDescription: String?,

        @SerializedName("IsAgreed")
        val isAgreed: Boolean?,

        @SerializedName("ConsentDate")
        val consentDate: String?
    ) {
        /**
         * Companion state is shared by every Consent instance. Its init block runs once, when the
         * class is first loaded, before any helper below can run, so decryptString always sees the
         * table that initCipherKeys set.
         */
        companion object {
            // Key material for decryptString.
            private var cipherKeys: IntArray? = null
            // Encoded data for the reflective names used by the integrity check.
            private val cipherNameData = byteArrayOf()
            /**
             * Used only masked with 7 to seed decodeCipherName for the round method's name: 113
             * and 7 = 1, so nameSeed is 1 and nameStart is 0.
             */
            private const val cipherNameSeed = 113
            /**
             * Byte table read by decodeReporterName; index 12 is also read directly to derive the
             * reporter seeds in getConsentDescription.
             */
            private val reporterNameData = byteArrayOf()
            /**
             * Byte table read by decodeFieldName; getConsentDescription also reads single entries
             * of it (for example indexes 4, 8, 19, 25, 30, 31, 41 and 55) as seeds for that
             * decoder.
             */
            private val fieldNameData = byteArrayOf()

            init {
                // Runs before any decryptString call, so the key table is set by the time the
                // first description is read.
                initCipherKeys()
            }

            @JvmStatic
            internal fun initCipherKeys() {
                cipherKeys = intArrayOf()
            }

            // Decrypts a class or method name from the given block data.
            private fun decryptString(length: Int, encrypted: IntArray, out: Array<Any?>) {
                // state carries the block index and the two 32-bit halves; the same object is
                // handed to the reflective round and advance methods, so those methods see and may
                // change the live cipher state.
                val state = CipherState()
                val block = CharArray(4)
                // Two chars per input int, because each int is split into a high and a low 16-bit
                // char.
                val decoded = CharArray(encrypted.size * 2)
                var keys = cipherKeys
                // Each key is passed through a static int-to-int method found by reflection,
                // producing a new array of the same size; the table itself is not changed.
                if (keys != null) {
                    val size = keys.size
                    val transformed = IntArray(size)
                    for (index in 0 until size) {
                        val key = keys[index]
                        val value: Int = try {
                            val keyArgs = arrayOf<Any?>(key)
                            // Cache check: the method is resolved only on the first call, then
                            // read from ReflectionCache.members under the same key by every later
                            // call, including the second pass below.
                            var keyMethod: Any? = ReflectionCache.members.get(-2117579249)
                            if (keyMethod == null) {
                                // The class is resolved from three numbers; each clock reading is
                                // collapsed to -1, 0 or 1 by the comparisons before it is added.
                                val offset = 60 - TextUtils.getOffsetBefore("", 0)
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val threadTime1 = SystemClock.currentThreadTimeMillis()
                                keyMethod = (ReflectionCache.loadClass(
                                    offset,
                                    (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 19,
                                    ((if (threadTime1 < -1L) -1 else if (threadTime1 == -1L) 0 else 1) + 54688).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.members.put(-2117579249, keyMethod)
                            }
                            (keyMethod as Method).invoke(null, *keyArgs) as Int
                        } catch (e: Throwable) {
                            // Reflection wraps a thrown exception in InvocationTargetException;
                            // rethrowing its cause makes the caller see the invoked method's own
                            // exception, and falls back to the wrapper only when there is no
                            // cause.
                            throw e.cause ?: e
                        }
                        transformed[index] = value
                    }
                    keys = transformed
                }
                // The size of roundKeys comes from the transformed table. The round loop reads
                // indexes 0 to 15 and then 16 and 17, so the table must hold at least 18 entries
                // or decryption fails with an index error.
                val length2 = keys!!.size
                val roundKeys = IntArray(length2)
                // Second pass over the same table with the same cached method; its output is what
                // actually fills roundKeys.
                var keys1 = cipherKeys
                if (keys1 != null) {
                    val size = keys1.size
                    val transformed = IntArray(size)
                    for (index in 0 until size) {
                        val key = keys1[index]
                        val value: Int = try {
                            val keyArgs = arrayOf<Any?>(key)
                            var keyMethod: Any? = ReflectionCache.members.get(-2117579249)
                            if (keyMethod == null) {
                                val offset = Color.green(0) + 60
                                val nameLength = TextUtils.getOffsetBefore("", 0) + 20
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                keyMethod = (ReflectionCache.loadClass(
                                    offset,
                                    nameLength,
                                    ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 54688).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.members.put(-2117579249, keyMethod)
                            }
                            (keyMethod as Method).invoke(null, *keyArgs) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        transformed[index] = value
                    }
                    keys1 = transformed
                }
                // Copies the transformed keys into roundKeys, so the mixKeys calls below work on a
                // local array and never on cipherKeys.
                System.arraycopy(keys1, 0, roundKeys, 0, length2)
                state.index = 0
                // Each block consumes encrypted[index] and encrypted[index + 1]. Nothing in the
                // loop body changes state.index except the reflective advance call at its end, so
                // the loop only ends if that call moves the index forward.
                while (state.index < encrypted.size) {
                    // Splits each int into chars: the high 16 bits first, then the low 16 bits;
                    // for example 0x00410042 gives 0x0041 then 0x0042.
                    block[0] = (encrypted[state.index] shr 16).toChar()
                    block[1] = encrypted[state.index].toChar()
                    block[2] = (encrypted[state.index + 1] shr 16).toChar()
                    block[3] = encrypted[state.index + 1].toChar()
                    // Rebuilds the two 32-bit halves from the four chars; since each char holds 16
                    // unsigned bits, this gives back the original two ints.
                    state.left = (block[0].code shl 16) + block[1].code
                    state.right = (block[2].code shl 16) + block[3].code
                    CipherState.mixKeys(roundKeys)
                    // Sixteen rounds of a Feistel pattern: left is xored with the round key,
                    // passed through roundFunction, and the reflective call computes the value
                    // that becomes the new right half.
                    for (round in 0 until 16) {
                        state.left = state.left xor roundKeys[round]
                        val mixed = CipherState.roundFunction(state.left)
                        val next: Int = try {
                            val roundArgs = arrayOfNulls<Any>(4)
                            roundArgs[3] = state
                            roundArgs[2] = state
                            roundArgs[1] = mixed
                            roundArgs[0] = state
                            var roundMethod: Any? = ReflectionCache.members.get(1923694807)
                            if (roundMethod == null) {
                                val roundClass = ReflectionCache.loadClass(
                                    1361 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                    3 - TextUtils.indexOf("", "", 0, 0),
                                    (android.os.Process.getGidForName("") + 1).toChar()
                                ) as Class<*>
                                // cipherNameSeed and 7 is 1, so decodeCipherName gets valueSeed 1
                                // and positionSeed and lengthSeed 0, which gives a one-byte output
                                // (size = 0 * 3 + 1).
                                val nameSeed = (cipherNameSeed and 7).toByte()
                                val nameStart = (nameSeed - 1).toByte()
                                val roundMethodName = arrayOfNulls<Any>(1)
                                decodeCipherName(nameSeed, nameStart, nameStart, roundMethodName)
                                roundMethod = roundClass.getMethod(
                                    roundMethodName[0] as String,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java
                                )
                                // Stored under its own key, separate from the key-transform
                                // method, so each reflective target is resolved once per process.
                                ReflectionCache.members.put(1923694807, roundMethod)
                            }
                            (roundMethod as Method).invoke(null, *roundArgs) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Halves move along: the old right becomes left, and the computed value
                        // becomes right.
                        state.left = state.right
                        state.right = next
                    }
                    // After the last round the halves are swapped back and whitened with keys 16
                    // and 17, so these two keys are used once per block rather than once per
                    // round.
                    val swap = state.left
                    state.left = state.right
                    state.right = swap
                    state.right = state.right xor roundKeys[16]
                    state.left = state.left xor roundKeys[17]
                    // ushr fills with zeros, so a negative half still yields a 16-bit high char
                    // and does not drag the sign bit into it.
                    block[0] = (state.left ushr 16).toChar()
                    block[1] = state.left.toChar()
                    block[2] = (state.right ushr 16).toChar()
                    block[3] = state.right.toChar()
                    CipherState.mixKeys(roundKeys)
                    // Output position is index * 2, which matches two chars for each input int
                    // consumed up to that index.
                    decoded[state.index * 2] = block[0]
                    decoded[state.index * 2 + 1] = block[1]
                    decoded[state.index * 2 + 2] = block[2]
                    decoded[state.index * 2 + 3] = block[3]
                    try {
                        // The advance method receives the state object twice; its effect on
                        // state.index is what drives the block loop forward.
                        val advanceArgs = arrayOf<Any?>(state, state)
                        var advanceMethod: Any? = ReflectionCache.members.get(591784345)
                        if (advanceMethod == null) {
                            val offset = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1201
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val advanceClass = ReflectionCache.loadClass(
                                offset,
                                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 2,
                                (Color.blue(0) + 24222).toChar()
                            ) as Class<*>
                            val nameSeed = 0.toByte()
                            val advanceMethodName = arrayOfNulls<Any>(1)
                            decodeCipherName(nameSeed, nameSeed, nameSeed, advanceMethodName)
                            advanceMethod = advanceClass.getMethod(
                                advanceMethodName[0] as String,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.members.put(591784345, advanceMethod)
                        }
                        (advanceMethod as Method).invoke(null, *advanceArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Only the first length chars are kept, so length must not exceed twice the size
                // of encrypted or the String constructor throws.
                out[0] = String(decoded, 0, length)
            }

            // Decodes a member name of the integrity check from fieldNameData.
            private fun decodeFieldName(positionSeed: Byte, valueSeed: Int, lengthSeed: Byte, out: Array<Any?>) {
                val data = fieldNameData
                var position = positionSeed + 4
                var value = valueSeed + 71
                val decoded = ByteArray(lengthSeed + 6)
                // last is the final output index, so the loop writes indexes 0 to last inclusive,
                // which is lengthSeed + 6 bytes in total.
                val last = lengthSeed + 5
                var index: Int
                if (data == null) {
                    index = 0
                    value = last + position - 1
                } else {
                    index = 0
                }
                while (true) {
                    // Each byte is written before the end check, so the byte at index last is
                    // stored before the string is built.
                    decoded[index] = value.toByte()
                    val next = index + 1
                    position++
                    if (index == last) {
                        // ISO-8859-1 maps each byte to exactly one char, so the string's length
                        // always equals the byte count.
                        out[0] = String(decoded, Charsets.ISO_8859_1)
                        return
                    }
                    val delta = data[position]
                    index = next
                    value = value + delta - 1
                }
            }

            // Decodes the reporter class and method names from reporterNameData.
            private fun decodeReporterName(positionSeed: Short, valueSeed: Byte, lengthSeed: Int, out: Array<Any?>) {
                var position = 54 - positionSeed * 50
                val data = reporterNameData
                var value = 97 - valueSeed * 61
                val size = lengthSeed * 48 + 3
                val decoded = ByteArray(size)
                run {
                    var delta: Int
                    var index: Int
                    if (data == null) {
                        delta = size
                        index = 0
                    } else {
                        val first = 0
                        // The first byte is written outright; with a size of 1 the run block exits
                        // at once and the table is never read.
                        index = first + 1
                        decoded[first] = value.toByte()
                        if (index == size) {
                            return@run
                        }
                        // Unlike decodeFieldName, the delta is read before position moves, so
                        // deltas come from data[position], data[position + 1] and onward.
                        delta = data[position].toInt()
                    }
                    while (true) {
                        position++
                        value = value + delta + 1
                        val current = index
                        index = current + 1
                        decoded[current] = value.toByte()
                        if (index == size) {
                            break
                        }
                        delta = data[position].toInt()
                    }
                }
                // The same ISO-8859-1 conversion as the other decoders, so each byte maps to one
                // char.
                out[0] = String(decoded, Charsets.ISO_8859_1)
            }

            // Decodes the cipher method names from cipherNameData.
            private fun decodeCipherName(valueSeed: Byte, positionSeed: Byte, lengthSeed: Byte, out: Array<Any?>) {
                var position = 4 - positionSeed * 3
                val size = lengthSeed * 3 + 1
                val data = cipherNameData
                var value = 119 - valueSeed * 2
                val decoded = ByteArray(size)
                var index: Int
                if (data == null) {
                    val previous = position
                    index = 0
                    position++
                    value = size + previous
                } else {
                    index = 0
                }
                while (true) {
                    decoded[index] = value.toByte()
                    // Pre-increment checks the count after each write, so a size of 1 returns
                    // after the first byte without reading the table.
                    if (++index == size) {
                        out[0] = String(decoded, Charsets.ISO_8859_1)
                        return
                    }
                    val delta = data[position]
                    position++
                    value += delta
                }
            }
        }

        // Runs the runtime integrity check before handing out the description;
        // a checksum mismatch is reported and ends in an exception.
        fun getConsentDescription(): String? {
            // The value is captured up front and returned only at the end of the success path;
            // every failure path throws instead.
            val description = consentDescription
            val names = fieldNameData
            // Reads the time of the last stored check from a static long field. Any failure in
            // this lookup is replaced by a bare RuntimeException, which drops the original cause.
            val lastCheckTime: Long = try {
                val guardClass = ReflectionCache.loadClass(
                    545 - TextUtils.indexOf("", "", 0, 0),
                    8 - View.getDefaultSize(0, 0),
                    ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 64414).toChar()
                ) as Class<*>
                val timeFieldName = arrayOfNulls<Any>(1)
                decodeFieldName((-names[31]).toByte(), names[19].toInt(), names[25], timeFieldName)
                guardClass.getField(timeFieldName[0] as String).getLong(null)
            } catch (e: Exception) {
                throw RuntimeException()
            }
            var results: Array<Any?>? = null
            // The last check result is reused while it is still fresh.
            var usedCachedResults = false
            // -1 in the time field means no reusable result, which sends control straight to a
            // fresh check.
            if (lastCheckTime != -1L) {
                // A stored result stays valid for 2019 of the clock's units. Example: a check at
                // 10000 is reused when the clock reads 12000 (12019 >= 12000), but not when it
                // reads 12020.
                val validUntil = lastCheckTime + 2019L
                val now: Long = try {
                    val clockClassName = arrayOfNulls<Any>(1)
                    // The clock class and method names come from decryptString with an empty block
                    // list, and the method is invoked as a static no-argument call that returns a
                    // Long.
                    decryptString(ExpandableListView.getPackedPositionChild(0L) + 23, intArrayOf(), clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decryptString(View.resolveSizeAndState(0, 0, 0) + 15, intArrayOf(), clockMethodName)
                    clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                if (validUntil >= now) {
                    val guardClass = ReflectionCache.loadClass(
                        544 - TextUtils.indexOf("", '0', 0, 0),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 8,
                        (64413 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                    ) as Class<*>
                    val resultsFieldName = arrayOfNulls<Any>(1)
                    decodeFieldName(names[41], names[30].toInt(), names[8], resultsFieldName)
                    // The cached result array lives in a static field of the guard class, so it is
                    // shared by all Consent instances and not tied to this one.
                    val cachedResults = guardClass.getField(resultsFieldName[0] as String).get(null)
                    try {
                        // The hash method takes three ints. The first here is the same constant
                        // passed later as the last check argument; the 0 and 11 recur in every
                        // hash call in this method.
                        val hashArgs = arrayOfNulls<Any>(3)
                        hashArgs[2] = 11
                        hashArgs[1] = 0
                        hashArgs[0] = -1854724649
                        var hashMethod: Any? = ReflectionCache.members.get(-250066904)
                        if (hashMethod == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val hashClass = ReflectionCache.loadClass(
                                545 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                                7 - MotionEvent.axisFromString(""),
                                (TextUtils.indexOf("", '0', 0) + 64415).toChar()
                            ) as Class<*>
                            val hashSeed = 59.toByte()
                            val hashMethodName = arrayOfNulls<Any>(1)
                            // The method name comes from decodeFieldName with seed 59 and 59 and
                            // 0xe0 (which is 32), plus names[55] as the length seed. Every hash
                            // lookup below repeats these same seeds.
                            decodeFieldName(hashSeed, (hashSeed.toInt() and 0xe0).toByte().toInt(), names[55], hashMethodName)
                            hashMethod = hashClass.getMethod(
                                hashMethodName[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.members.put(-250066904, hashMethod)
                        }
                        // The hash and the cached array go into the transform, which returns a new
                        // result array; that array, not the raw cached one, is checked below.
                        val hash = (hashMethod as Method).invoke(null, *hashArgs) as Int
                        val transformArgs = arrayOfNulls<Any>(2)
                        transformArgs[1] = hash
                        transformArgs[0] = cachedResults
                        var transformMethod: Any? = ReflectionCache.members.get(-439535092)
                        if (transformMethod == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            transformMethod = (ReflectionCache.loadClass(
                                1630 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 33,
                                Drawable.resolveOpacity(0, 0).toChar()
                            ) as Class<*>).getMethod(
                                "GetImmunisationNotificationChildrenResponse",
                                Array<Any>::class.java,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.members.put(-439535092, transformMethod)
                        }
                        results = (transformMethod as Method).invoke(null, *transformArgs) as Array<Any?>?
                        usedCachedResults = true
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // A fresh check runs when there was no timestamp or the cached result had expired.
            if (!usedCachedResults) {
                val appClassName = arrayOfNulls<Any>(1)
                decryptString(TextUtils.lastIndexOf("", '0') + 27, intArrayOf(), appClassName)
                val appClass = Class.forName(appClassName[0] as String)
                val appMethodName = arrayOfNulls<Any>(1)
                decryptString(Gravity.getAbsoluteGravity(0, 0) + 18, intArrayOf(), appMethodName)
                // A Context is fetched from a static method found by decoded name and, when
                // present, replaced by its application context.
                var context = appClass.getMethod(appMethodName[0] as String).invoke(null) as Context?
                if (context != null) {
                    context = context.applicationContext
                }
                val identityClassName = arrayOfNulls<Any>(1)
                decryptString(16 - (ViewConfiguration.getScrollBarSize() shr 8), intArrayOf(), identityClassName)
                val identityClass = Class.forName(identityClassName[0] as String)
                val identityMethodName = arrayOfNulls<Any>(1)
                decryptString(16 - Gravity.getAbsoluteGravity(0, 0), intArrayOf(), identityMethodName)
                // An int derived from this Consent instance becomes the check's identity argument,
                // so the result can differ per object.
                val identity = identityClass.getMethod(identityMethodName[0] as String, Any::class.java)
                    .invoke(null, this) as Int
                try {
                    // The token is built through an int constructor from a constant; the same
                    // constant is later passed as the first argument to the report sender.
                    val tokenArgs = arrayOf<Any?>(-2094309785)
                    var tokenConstructor: Any? = ReflectionCache.members.get(1371794708)
                    if (tokenConstructor == null) {
                        val offset = KeyEvent.getDeadChar(0, 0) + 521
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        tokenConstructor = (ReflectionCache.loadClass(
                            offset,
                            25 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            ExpandableListView.getPackedPositionGroup(0L).toChar()
                        ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                        ReflectionCache.members.put(1371794708, tokenConstructor)
                    }
                    val token = (tokenConstructor as Constructor<*>).newInstance(*tokenArgs)
                    // Check arguments in order: context, identity, 544, token and the shared
                    // constant. The method's parameter types below are resolved in the same order.
                    val checkArgs = arrayOfNulls<Any>(5)
                    checkArgs[4] = -1854724649
                    checkArgs[3] = token
                    checkArgs[2] = 544
                    checkArgs[1] = identity
                    checkArgs[0] = context
                    var checkMethod: Any? = ReflectionCache.members.get(-687322996)
                    if (checkMethod == null) {
                        val guardClass = ReflectionCache.loadClass(
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 545,
                            7 - TextUtils.lastIndexOf("", '0', 0),
                            ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 64414).toChar()
                        ) as Class<*>
                        // Seeds for the check method's name: names[4] as the position seed,
                        // names[4] and 0x1c as the value seed, and names[19] as the length seed.
                        val checkSeed = names[4]
                        val checkLength = names[19]
                        val checkMethodName = arrayOfNulls<Any>(1)
                        decodeFieldName(checkSeed, (checkSeed.toInt() and 0x1c).toByte().toInt(), checkLength, checkMethodName)
                        checkMethod = guardClass.getMethod(
                            checkMethodName[0] as String,
                            Context::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            ReflectionCache.loadClass(
                                -16776571 - Color.rgb(0, 0, 0),
                                28 - KeyEvent.keyCodeFromString(""),
                                (ViewConfiguration.getTouchSlop() shr 8).toChar()
                            ) as Class<*>,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.members.put(-687322996, checkMethod)
                    }
                    // Expected layout of the result array: [0] status, [1] expected code, [2] seed
                    // for the next round, each an IntArray read at index 0.
                    results = (checkMethod as Method).invoke(null, *checkArgs) as Array<Any?>?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Results and time are saved only when a context was found; without one, nothing
                // is cached and every call runs a full check.
                if (context != null) {
                    val guardClass = ReflectionCache.loadClass(
                        View.MeasureSpec.getMode(0) + 545,
                        8 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        (64414 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                    ) as Class<*>
                    val resultsFieldName = arrayOfNulls<Any>(1)
                    decodeFieldName(names[41], names[30].toInt(), names[8], resultsFieldName)
                    // Written to the same static field that the reuse path reads, so later calls
                    // within the validity window skip the full check.
                    guardClass.getField(resultsFieldName[0] as String).set(null, results)
                    val now: Long = try {
                        val clockClassName = arrayOfNulls<Any>(1)
                        decryptString(KeyEvent.keyCodeFromString("") + 22, intArrayOf(), clockClassName)
                        val clockClass = Class.forName(clockClassName[0] as String)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        // Each zoom-timeout reading is collapsed to -1, 0 or 1 before it is
                        // subtracted from 16 to give the name length.
                        val nameLength = 16 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                        val clockMethodName = arrayOfNulls<Any>(1)
                        decryptString(nameLength, intArrayOf(), clockMethodName)
                        clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }
                    val offset = TextUtils.getOffsetBefore("", 0) + 545
                    val nameLength = 8 - View.MeasureSpec.getSize(0)
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val timeClass = ReflectionCache.loadClass(
                        offset,
                        nameLength,
                        (64414 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar()
                    ) as Class<*>
                    val timeFieldName = arrayOfNulls<Any>(1)
                    decodeFieldName((-names[31]).toByte(), names[19].toInt(), names[25], timeFieldName)
                    // Stamps the time after the results are stored; together these two fields feed
                    // the reuse test at the top of this method.
                    timeClass.getField(timeFieldName[0] as String).set(null, now)
                }
            }
            // A non-null results array is required here; if neither path filled it, the !! throws.
            val expectedCode = (results!![1] as IntArray)[0]
            val statusCode = (results[0] as IntArray)[0]
            // A mismatch between the two codes takes the report path, which always ends by
            // throwing.
            if (statusCode != expectedCode) {
                // The event carries both codes and 2, and is passed to a static method whose
                // single parameter is typed SecurityEvent.
                val event = ChecksumMismatchEvent(statusCode, expectedCode, 2)
                try {
                    val reportArgs = arrayOf<Any?>(event)
                    val reporterData = reporterNameData
                    val classSeed = reporterData[12]
                    val reporterClassName = arrayOfNulls<Any>(1)
                    // Reporter names come from reporterNameData[12] (call it s): the class uses
                    // the seeds s, s - 1 and s, and the method uses s - 1, s and s - 1.
                    decodeReporterName(classSeed.toShort(), (classSeed - 1).toByte(), classSeed.toInt(), reporterClassName)
                    val reporterClass = Class.forName(reporterClassName[0] as String)
                    val methodSeed = reporterData[12]
                    val reporterMethodName = arrayOfNulls<Any>(1)
                    decodeReporterName(
                        (methodSeed - 1).toByte().toShort(),
                        methodSeed,
                        (methodSeed - 1).toByte().toInt(),
                        reporterMethodName
                    )
                    reporterClass.getMethod(reporterMethodName[0] as String, SecurityEvent::class.java)
                        .invoke(null, *reportArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // results[2] seeds a hash-and-transform step whose output, reportResults, feeds
                // the final round of this path.
                val reportSeed = (results[2] as IntArray)[0]
                var reportResults: Array<Any?>? = null
                var reportKey = 0L
                var reportService: Any? = null
                try {
                    val hashArgs = arrayOfNulls<Any>(3)
                    hashArgs[2] = 11
                    hashArgs[1] = 0
                    hashArgs[0] = reportSeed
                    var hashMethod: Any? = ReflectionCache.members.get(-250066904)
                    if (hashMethod == null) {
                        val hashClass = ReflectionCache.loadClass(
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 545,
                            (ViewConfiguration.getEdgeSlop() shr 16) + 8,
                            (64414 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                        ) as Class<*>
                        val hashSeed = 59.toByte()
                        val hashMethodName = arrayOfNulls<Any>(1)
                        decodeFieldName(hashSeed, (hashSeed.toInt() and 0xe0).toByte().toInt(), names[55], hashMethodName)
                        hashMethod = hashClass.getMethod(
                            hashMethodName[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.members.put(-250066904, hashMethod)
                    }
                    val hash = (hashMethod as Method).invoke(null, *hashArgs) as Int
                    val transformArgs = arrayOfNulls<Any>(2)
                    transformArgs[1] = hash
                    transformArgs[0] = results
                    var transformMethod: Any? = ReflectionCache.members.get(-439535092)
                    if (transformMethod == null) {
                        transformMethod = (ReflectionCache.loadClass(
                            1677 - AndroidCharacter.getMirror('0').code,
                            (ViewConfiguration.getScrollBarSize() shr 8) + 33,
                            (TextUtils.indexOf("", '0') + 1).toChar()
                        ) as Class<*>).getMethod(
                            "GetImmunisationNotificationChildrenResponse",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.members.put(-439535092, transformMethod)
                    }
                    reportResults = (transformMethod as Method).invoke(null, *transformArgs) as Array<Any?>?
                    reportKey = ((statusCode xor expectedCode).toLong() and 0xffffffffL) or 0x200000000L
                    var serviceGetter: Any? = ReflectionCache.members.get(177591745)
                    if (serviceGetter == null) {
                        serviceGetter = (ReflectionCache.loadClass(
                            1760 - ExpandableListView.getPackedPositionType(0L),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 17,
                            (Gravity.getAbsoluteGravity(0, 0) + 39075).toChar()
                        ) as Class<*>).getMethod("getDrawableState")
                        ReflectionCache.members.put(177591745, serviceGetter)
                    }
                    // A static no-argument method returns the object that becomes the receiver for
                    // the send call below.
                    reportService = (serviceGetter as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The list starts empty and is handed to the send call; it is not read afterwards
                // in this method.
                val reportList = ArrayList<Any?>()
                try {
                    val sendArgs = arrayOfNulls<Any>(4)
                    sendArgs[3] = null
                    sendArgs[2] = reportList
                    sendArgs[1] = reportKey
                    sendArgs[0] = -2094309785
                    var sendMethod: Any? = ReflectionCache.members.get(-1189840831)
                    if (sendMethod == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        sendMethod = (ReflectionCache.loadClass(
                            1727 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                            32 - ExpandableListView.getPackedPositionChild(0L),
                            ((ViewConfiguration.getEdgeSlop() shr 16) + 44463).toChar()
                        ) as Class<*>).getMethod(
                            "dispatchDisplayHint",
                            Int::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            List::class.java,
                            String::class.java
                        )
                        ReflectionCache.members.put(-1189840831, sendMethod)
                    }
                    (sendMethod as Method).invoke(reportService, *sendArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // reportResults[2] seeds one last hash-and-transform; its return value is not
                // kept.
                val finalSeed = (reportResults!![2] as IntArray)[0]
                try {
                    val hashArgs = arrayOfNulls<Any>(3)
                    hashArgs[2] = 11
                    hashArgs[1] = 0
                    hashArgs[0] = finalSeed
                    var hashMethod: Any? = ReflectionCache.members.get(-250066904)
                    if (hashMethod == null) {
                        val hashClass = ReflectionCache.loadClass(
                            View.resolveSize(0, 0) + 545,
                            8 - KeyEvent.keyCodeFromString(""),
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 64415).toChar()
                        ) as Class<*>
                        val hashSeed = 59.toByte()
                        val hashMethodName = arrayOfNulls<Any>(1)
                        decodeFieldName(hashSeed, (hashSeed.toInt() and 0xe0).toByte().toInt(), names[55], hashMethodName)
                        hashMethod = hashClass.getMethod(
                            hashMethodName[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.members.put(-250066904, hashMethod)
                    }
                    val hash = (hashMethod as Method).invoke(null, *hashArgs) as Int
                    val transformArgs = arrayOfNulls<Any>(2)
                    transformArgs[1] = hash
                    transformArgs[0] = reportResults
                    var transformMethod: Any? = ReflectionCache.members.get(-439535092)
                    if (transformMethod == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        transformMethod = (ReflectionCache.loadClass(
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 1628,
                            33 - ExpandableListView.getPackedPositionGroup(0L),
                            (-1 - TextUtils.lastIndexOf("", '0')).toChar()
                        ) as Class<*>).getMethod(
                            "GetImmunisationNotificationChildrenResponse",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.members.put(-439535092, transformMethod)
                    }
                    (transformMethod as Method).invoke(null, *transformArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The exception message is the status code in decimal, for example status 5 gives
                // "5".
                throw RuntimeException(statusCode.toString())
            }
            // Success path: three hash-and-transform rounds follow, each seeded by element [2] of
            // the previous round's array, starting from results.
            val rootSeed = (results[2] as IntArray)[0]
            val firstRound: Array<Any?>? = try {
                val hashArgs = arrayOfNulls<Any>(3)
                hashArgs[2] = 11
                hashArgs[1] = 0
                hashArgs[0] = rootSeed
                var hashMethod: Any? = ReflectionCache.members.get(-250066904)
                if (hashMethod == null) {
                    val hashClass = ReflectionCache.loadClass(
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 545,
                        8 - (ViewConfiguration.getLongPressTimeout() shr 16),
                        (KeyEvent.getModifierMetaStateMask().toByte() + 64415).toChar()
                    ) as Class<*>
                    val hashSeed = 59.toByte()
                    val hashMethodName = arrayOfNulls<Any>(1)
                    decodeFieldName(hashSeed, (hashSeed.toInt() and 0xe0).toByte().toInt(), names[55], hashMethodName)
                    hashMethod = hashClass.getMethod(
                        hashMethodName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.members.put(-250066904, hashMethod)
                }
                val hash = (hashMethod as Method).invoke(null, *hashArgs) as Int
                val transformArgs = arrayOfNulls<Any>(2)
                transformArgs[1] = hash
                transformArgs[0] = results
                var transformMethod: Any? = ReflectionCache.members.get(-439535092)
                if (transformMethod == null) {
                    val offset = TextUtils.indexOf("", "", 0, 0) + 1629
                    val nameLength = 33 - (KeyEvent.getMaxKeyCode() shr 16)
                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    transformMethod = (ReflectionCache.loadClass(
                        offset,
                        nameLength,
                        (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1).toChar()
                    ) as Class<*>).getMethod(
                        "GetImmunisationNotificationChildrenResponse",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.members.put(-439535092, transformMethod)
                }
                (transformMethod as Method).invoke(null, *transformArgs) as Array<Any?>?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The first round's array must be non-null and hold an IntArray at index 2, or this
            // line throws.
            val secondSeed = (firstRound!![2] as IntArray)[0]
            val secondRound: Array<Any?>? = try {
                val hashArgs = arrayOfNulls<Any>(3)
                hashArgs[2] = 11
                hashArgs[1] = 0
                hashArgs[0] = secondSeed
                var hashMethod: Any? = ReflectionCache.members.get(-250066904)
                if (hashMethod == null) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val hashClass = ReflectionCache.loadClass(
                        (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 544,
                        7 - TextUtils.lastIndexOf("", '0', 0),
                        (Drawable.resolveOpacity(0, 0) + 64414).toChar()
                    ) as Class<*>
                    val hashSeed = 59.toByte()
                    val hashMethodName = arrayOfNulls<Any>(1)
                    decodeFieldName(hashSeed, (hashSeed.toInt() and 0xe0).toByte().toInt(), names[55], hashMethodName)
                    hashMethod = hashClass.getMethod(
                        hashMethodName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.members.put(-250066904, hashMethod)
                }
                val hash = (hashMethod as Method).invoke(null, *hashArgs) as Int
                val transformArgs = arrayOfNulls<Any>(2)
                transformArgs[1] = hash
                transformArgs[0] = firstRound
                var transformMethod: Any? = ReflectionCache.members.get(-439535092)
                if (transformMethod == null) {
                    val offset = (ViewConfiguration.getFadingEdgeLength() shr 16) + 1629
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    transformMethod = (ReflectionCache.loadClass(
                        offset,
                        (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 32,
                        (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                    ) as Class<*>).getMethod(
                        "GetImmunisationNotificationChildrenResponse",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.members.put(-439535092, transformMethod)
                }
                (transformMethod as Method).invoke(null, *transformArgs) as Array<Any?>?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Seed for the third and last round; that round's output is not kept.
            val thirdSeed = (secondRound!![2] as IntArray)[0]
            try {
                val hashArgs = arrayOfNulls<Any>(3)
                hashArgs[2] = 11
                hashArgs[1] = 0
                hashArgs[0] = thirdSeed
                var hashMethod: Any? = ReflectionCache.members.get(-250066904)
                if (hashMethod == null) {
                    val hashClass = ReflectionCache.loadClass(
                        545 - ExpandableListView.getPackedPositionType(0L),
                        AndroidCharacter.getMirror('0').code - 40,
                        (View.resolveSizeAndState(0, 0, 0) + 64414).toChar()
                    ) as Class<*>
                    val hashSeed = 59.toByte()
                    val hashMethodName = arrayOfNulls<Any>(1)
                    decodeFieldName(hashSeed, (hashSeed.toInt() and 0xe0).toByte().toInt(), names[55], hashMethodName)
                    hashMethod = hashClass.getMethod(
                        hashMethodName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.members.put(-250066904, hashMethod)
                }
                val hash = (hashMethod as Method).invoke(null, *hashArgs) as Int
                val transformArgs = arrayOfNulls<Any>(2)
                transformArgs[1] = hash
                transformArgs[0] = secondRound
                var transformMethod: Any? = ReflectionCache.members.get(-439535092)
                if (transformMethod == null) {
                    transformMethod = (ReflectionCache.loadClass(
                        1628 - ImageFormat.getBitsPerPixel(0),
                        View.combineMeasuredStates(0, 0) + 33,
                        (48 - AndroidCharacter.getMirror('0').code).toChar()
                    ) as Class<*>).getMethod(
                        "GetImmunisationNotificationChildrenResponse",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.members.put(-439535092, transformMethod)
                }
                (transformMethod as Method).invoke(null, *transformArgs)
                // The description is returned only after all three rounds finish; an exception
                // from any step propagates to the caller instead.
                return description
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Reads the private field directly, so logging or printing a Consent never runs the
         * integrity check.
         */
        override fun toString(): String {
            return "Consent(consentId=$consentId, consentName=$consentName, consentDescription=$consentDescription" +
                    ", isAgreed=$isAgreed, consentDate=$consentDate)"
        }
    }

    /**
     * Prints the nested profile and consents through their own toString, so consent descriptions
     * appear here too without a check.
     */
    override fun toString(): String {
        return "UserResponse(profile=$profile, isAllContentsAgreed=$isAllContentsAgreed" +
                ", consents=$consents, promptMyInfoUpdate=$promptMyInfoUpdate)"
    }
}
