/*
 * Collects stateless static helpers: mostly string joining and StringBuilder append chains, plus a
 * few map, bundle, arithmetic, decoding and logging calls. @JvmStatic lets Java code call each one
 * as a plain static method on StringUtils. No helper keeps state between calls; each acts only on
 * its arguments. Helpers that take a StringBuilder change the caller's builder. Those that return
 * a String return the builder's whole contents, including any text appended before the call.
 */
package unnamed

import android.content.Context
import android.content.res.TypedArray
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.asm.MethodWriter
import com.alibaba.fastjson.parser.JSONLexerBase
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.igexin.c.a.c.a_2
import com.meizu.cloud.pushinternal.DebugLogger
import com.sdk.engine.ai.am
import com.umeng.commonsdk.debug.UMLogUtils
import com.solvotor.shortvideo.StringDecoder
import java.io.File
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker
import org.json.JSONObject

object StringUtils {
    @JvmStatic
    fun concatTwo(a: String, b: String): String {
        return a + b
    }

    @JvmStatic
    fun concatThree(a: String, b: String, c: String): String {
        return a + b + c
    }

    @JvmStatic
    fun concatFour(a: String, b: String, c: String, d: String): String {
        return a + b + c + d
    }

    /**
     * The Int is written in decimal, sign included: ("id=", -7) gives "id=-7".
     */
    @JvmStatic
    fun concatInt(prefix: String, value: Int): String {
        return prefix + value
    }

    @JvmStatic
    fun concatLong(prefix: String, value: Long): String {
        return prefix + value
    }

    /**
     * A null value is written as the text "null": ("x", null) gives "xnull".
     */
    @JvmStatic
    fun concatObject(prefix: String, value: Any?): String {
        return prefix + value
    }

    @JvmStatic
    fun concatIntString(prefix: String, value: Int, suffix: String): String {
        return prefix + value + suffix
    }

    @JvmStatic
    fun concatLongString(prefix: String, value: Long, suffix: String): String {
        return prefix + value + suffix
    }

    /**
     * Evaluation starts from a String, so the Ints are appended rather than added: ("a", 1, "b",
     * 2) gives "a1b2".
     */
    @JvmStatic
    fun concatMixed(a: String, i: Int, b: String, j: Int): String {
        return a + i + b + j
    }

    /**
     * Returns the builder itself, not a String, so the caller can keep appending to it.
     */
    @JvmStatic
    fun newBuilderAppend(initial: String, toAppend: String): StringBuilder {
        return StringBuilder(initial).append(toAppend)
    }

    @JvmStatic
    fun newBuilderWith(toAppend: String): StringBuilder {
        return StringBuilder().append(toAppend)
    }

    /**
     * append(Char) adds the character itself, not its code: 'A' gives "A". intToBuilder(65)
     * instead gives "65".
     */
    @JvmStatic
    fun charToBuilder(c: Char): StringBuilder {
        return StringBuilder().append(c)
    }

    @JvmStatic
    fun intToBuilder(i: Int): StringBuilder {
        return StringBuilder().append(i)
    }

    @JvmStatic
    fun builderWithInt(initial: String, value: Int): String {
        return StringBuilder(initial).append(value).toString()
    }

    /**
     * b is appended through its toString(). Compare appendOtherClassName, which appends b's
     * runtime class instead.
     */
    @JvmStatic
    fun buildWithSuffix(a: String, b: TypeConstructorMarker, c: String): StringBuilder {
        return StringBuilder().append(a).append(b).append(c)
    }

    @JvmStatic
    fun buildWithModel(a: String, b: KotlinTypeMarker, c: String): StringBuilder {
        return StringBuilder().append(a).append(b).append(c)
    }

    @JvmStatic
    fun buildLogMessage(prefix: String, throwable: Throwable) {
        prefix + throwable
    }

    /**
     * The returned text includes everything already in sb: a builder holding "err: " yields "err:
     * " followed by e.toString().
     */
    @JvmStatic
    fun appendExceptionString(e: Exception, sb: StringBuilder): String {
        sb.append(e.toString())
        return sb.toString()
    }

    @JvmStatic
    fun buildExceptionMessage(prefix: String, e: Exception) {
        prefix + e
    }

    /**
     * A null e.message is appended as "null". The combined text is then passed with tag to
     * com.vivo.push.util.p.a.
     */
    @JvmStatic
    fun logExceptionMessage(e: Exception, sb: StringBuilder, tag: String) {
        sb.append(e.message)
        com.vivo.push.util.p.a(tag, sb.toString())
    }

    /**
     * Same as logExceptionMessage, except that the text goes to DebugLogger.e.
     */
    @JvmStatic
    fun logErrorMessage(e: Exception, sb: StringBuilder, tag: String) {
        sb.append(e.message)
        DebugLogger.e(tag, sb.toString())
    }

    @JvmStatic
    fun appendThrowable(t: Throwable, sb: StringBuilder): String {
        sb.append(t.toString())
        return sb.toString()
    }

    /**
     * The appendN helpers write their arguments in order and return the entire builder, not just
     * the new parts.
     */
    @JvmStatic
    fun appendTwo(sb: StringBuilder, a: String, b: String): String {
        sb.append(a)
        sb.append(b)
        return sb.toString()
    }

    @JvmStatic
    fun appendThree(sb: StringBuilder, a: String, b: String, c: String): String {
        sb.append(a)
        sb.append(b)
        sb.append(c)
        return sb.toString()
    }

    @JvmStatic
    fun appendFour(sb: StringBuilder, a: String, b: String, c: String, d: String): String {
        sb.append(a)
        sb.append(b)
        sb.append(c)
        sb.append(d)
        return sb.toString()
    }

    /**
     * Only changes sb and returns nothing, so the caller has to read the builder itself.
     */
    @JvmStatic
    fun appendStringCharString(sb: StringBuilder, a: String, c: Char, b: String) {
        sb.append(a)
        sb.append(c)
        sb.append(b)
    }

    /**
     * getAndIncrement appends the value from before the increment. A counter at 5 appends "5" and
     * is left at 6, so each call uses up one number.
     */
    @JvmStatic
    fun appendAndIncrement(counter: AtomicInteger, sb: StringBuilder): String {
        sb.append(counter.getAndIncrement())
        return sb.toString()
    }

    /**
     * Int arithmetic wraps silently on overflow. "a".hashCode() is 97, so ("a", 3, 31) gives (97 +
     * 3) * 31 = 3100.
     */
    @JvmStatic
    fun hashCodeMix(a: String, code: Int, b: Int): Int {
        return (a.hashCode() + code) * b
    }

    /**
     * date is epoch milliseconds. SimpleDateFormat holds mutable state, so one format must not be
     * shared by concurrent callers.
     */
    @JvmStatic
    fun formatDate(date: Long, format: SimpleDateFormat): String {
        return format.format(Date(date))
    }

    /**
     * Appends the decoded text and then suffix. The overload below is the same but has no suffix.
     */
    @JvmStatic
    fun appendDecodedAndGet(encoded: String, sb: StringBuilder, suffix: String): String {
        sb.append(StringDecoder.decode(encoded))
        sb.append(suffix)
        return sb.toString()
    }

    @JvmStatic
    fun appendThreeStrings(sb: StringBuilder, a: String, b: String, c: String) {
        sb.append(a)
        sb.append(b)
        sb.append(c)
    }

    @JvmStatic
    fun appendDecodedAndGet(encoded: String, sb: StringBuilder): String {
        sb.append(StringDecoder.decode(encoded))
        return sb.toString()
    }

    @JvmStatic
    fun appendIntDecoded(sb: StringBuilder, i: Int, encoded: String) {
        sb.append(i)
        sb.append(StringDecoder.decode(encoded))
    }

    @JvmStatic
    fun appendStringDecoded(sb: StringBuilder, a: String, encoded: String) {
        sb.append(a)
        sb.append(StringDecoder.decode(encoded))
    }

    @JvmStatic
    fun concatFragment(a: String, frag: Fragment, b: String): String {
        return a + frag + b
    }

    /**
     * Class.toString() puts "class " or "interface " before the name: ("t=", String::class.java)
     * gives "t=class java.lang.String".
     */
    @JvmStatic
    fun concatClass(a: String, clazz: Class<*>): String {
        return a + clazz
    }

    /**
     * File.toString() is the path as it was given, so relative paths stay relative.
     */
    @JvmStatic
    fun concatFile(a: String, file: File): String {
        return a + file
    }

    @JvmStatic
    fun concatFileString(a: String, file: File, b: String): String {
        return a + file + b
    }

    @JvmStatic
    fun concatType(a: String, type: Type): String {
        return a + type
    }

    @JvmStatic
    fun concatUri(a: String, uri: Uri): String {
        return a + uri
    }

    /**
     * Appends in argument order: (3, "x", 4) gives "3x4".
     */
    @JvmStatic
    fun formatIntStringInt(i: Int, s: String, j: Int): String {
        return StringBuilder().append(i).append(s).append(j).toString()
    }

    @JvmStatic
    fun appendFourStrings(sb: StringBuilder, a: String, b: String, c: String, d: String) {
        sb.append(a)
        sb.append(b)
        sb.append(c)
        sb.append(d)
    }

    @JvmStatic
    fun appendIntCharAndGet(sb: StringBuilder, i: Int, c: Char): String {
        sb.append(i)
        sb.append(c)
        return sb.toString()
    }

    @JvmStatic
    fun concatFiveStrings(a: String, b: String, c: String, d: String, e: String): StringBuilder {
        return StringBuilder().append(a).append(b).append(c).append(d).append(e)
    }

    /**
     * The Boolean becomes "true" or "false" and is joined to a. The text is then passed with tag
     * to com.kwad.sdk.core.e.b.d.
     */
    @JvmStatic
    fun logDebugBool(a: String, b: Boolean, tag: String) {
        com.kwad.sdk.core.e.b.d(tag, a + b)
    }

    @JvmStatic
    fun logDebug(a: String, b: String, tag: String) {
        com.kwad.sdk.core.e.b.d(tag, a + b)
    }

    @JvmStatic
    fun appendIntStringAndGet(sb: StringBuilder, i: Int, s: String): String {
        sb.append(i)
        sb.append(s)
        return sb.toString()
    }

    /**
     * The value appended is whatever UMLogUtils.makeUrl returns for url, not url itself.
     */
    @JvmStatic
    fun appendUrl(url: String, sb: StringBuilder): String {
        sb.append(UMLogUtils.makeUrl(url))
        return sb.toString()
    }

    @JvmStatic
    fun appendBoolCharAndGet(sb: StringBuilder, value: Boolean, ch: Char): String {
        sb.append(value)
        sb.append(ch)
        return sb.toString()
    }

    @JvmStatic
    fun createIntBundle(key: String, value: Int): Bundle {
        return Bundle().apply { putInt(key, value) }
    }

    /**
     * The end index is the length plus lengthOffset, so lengthOffset is normally zero or negative:
     * ("abcdef", -1, 2) gives substring(2, 5), which is "cde". An end past the length, a negative
     * start, or a start after the end throws StringIndexOutOfBoundsException.
     */
    @JvmStatic
    fun substringFrom(str: String, lengthOffset: Int, startIndex: Int): String {
        return str.substring(startIndex, str.length + lengthOffset)
    }

    /**
     * The index read is the sum a + b + c.
     */
    @JvmStatic
    fun charAtSum(a: Int, b: Int, c: Int, lexer: JSONLexerBase): Char {
        return lexer.charAt(a + b + c)
    }

    /**
     * Normalizes value to the range and then shifts it: (15, 10, 20, 0) gives 0.25. A zero range
     * gives Infinity or NaN and does not throw.
     */
    @JvmStatic
    fun mapRange(value: Float, min: Float, range: Float, offset: Float): Float {
        return (value - min) / range + offset
    }

    /**
     * (10, 4, 0.5, 1) gives (10 - 4) * 0.5 + 1 = 4.0.
     */
    @JvmStatic
    fun scaleDifferenceAndAdd(minuend: Float, subtrahend: Float, factor: Float, addend: Float): Float {
        return (minuend - subtrahend) * factor + addend
    }

    /**
     * TypedArray.getColor returns defaultColor when the attribute at colorIndex is undefined. The
     * color is boxed and added to the end of list.
     */
    @JvmStatic
    fun addColorToList(arr: TypedArray, colorIndex: Int, defaultColor: Int, list: ArrayList<Int>) {
        list.add(arr.getColor(colorIndex, defaultColor))
    }

    @JvmStatic
    fun getInternalValue(variableName: String): Any? {
        return com.baidu.mobads.sdk.internal.c.a().a(variableName).a()
    }

    /**
     * The builder starts from base, and mergeFrom overlays other. Singular fields that other sets
     * replace those of base, and repeated fields are concatenated. Neither input message is
     * changed.
     */
    @JvmStatic
    fun mergeTypes(base: ProtoBuf.Type, other: ProtoBuf.Type): ProtoBuf.Type {
        val builder = ProtoBuf.Type.newBuilder(base)
        builder.mergeFrom(other)
        return builder.build()
    }

    /**
     * The decoded results are discarded; only the current epoch milliseconds are returned.
     */
    @JvmStatic
    fun touchAndGetTime(a: String, b: String): Long {
        StringDecoder.decode(a)
        StringDecoder.decode(b)
        return System.currentTimeMillis()
    }

    @JvmStatic
    fun appendStringCharsAndGet(sb: StringBuilder, a: String, c1: Char, c2: Char): String {
        sb.append(a).append(c1).append(c2)
        return sb.toString()
    }

    /**
     * Stores the decoded encodedValue under key, replacing any earlier entry, and returns the
     * separately decoded encodedResult.
     */
    @JvmStatic
    fun putDecodedAndGet(encodedValue: String, map: HashMap<String, String>, key: String, encodedResult: String): String {
        map[key] = StringDecoder.decode(encodedValue)
        return StringDecoder.decode(encodedResult)
    }

    @JvmStatic
    fun concatBuilder(a: String, b: String): StringBuilder {
        return StringBuilder().append(a).append(b)
    }

    @JvmStatic
    fun concatThreeBuilder(a: String, b: String, c: String): StringBuilder {
        return StringBuilder().append(a).append(b).append(c)
    }

    @JvmStatic
    fun concatWithInt(a: String, i: Int, b: String): StringBuilder {
        return StringBuilder().append(a).append(i).append(b)
    }

    /**
     * Calls a_2.a(context) before returning a new builder that starts with a.
     */
    @JvmStatic
    fun initBuilder(context: Context, a: String): StringBuilder {
        a_2.a(context)
        return StringBuilder(a)
    }

    /**
     * Keys are written in order 1 to 4, so a repeated key keeps the later value; if key1 equals
     * key3, value3 stays.
     */
    @JvmStatic
    fun putFourInts(value1: Int, map: HashMap<String, Int>, key1: String, value2: Int, key2: String, value3: Int, key3: String, value4: Int, key4: String) {
        map[key1] = value1
        map[key2] = value2
        map[key3] = value3
        map[key4] = value4
    }

    /**
     * Class.name is the binary name, such as "java.lang.String"; nested classes use "$", as in
     * "Outer$Inner".
     */
    @JvmStatic
    fun appendClassNameAndGet(clazz: Class<*>, sb: StringBuilder): String {
        sb.append(clazz.name)
        return sb.toString()
    }

    @JvmStatic
    fun concatLongBuilder(a: String, l: Long, b: String): StringBuilder {
        return StringBuilder().append(a).append(l).append(b)
    }

    /**
     * The decoded value is discarded, and the returned builder is always empty.
     */
    @JvmStatic
    fun decodeAndNewBuilder(encoded: String): StringBuilder {
        StringDecoder.decode(encoded)
        return StringBuilder()
    }

    /**
     * Appends the KClass of model's runtime type, not model's own toString(); buildWithModel
     * appends the latter.
     */
    @JvmStatic
    fun appendModelClassName(model: KotlinTypeMarker, sb: StringBuilder): String {
        sb.append(model::class)
        return sb.toString()
    }

    @JvmStatic
    fun appendOtherClassName(other: TypeConstructorMarker, sb: StringBuilder): String {
        sb.append(other::class)
        return sb.toString()
    }

    /**
     * value goes to ObjectSink.consume. The returned IntRef is fresh, with element 0, and
     * unrelated to value.
     */
    @JvmStatic
    fun createIntRef(value: Any): Ref.IntRef {
        ObjectSink.consume(value)
        return Ref.IntRef()
    }

    /**
     * A null flag throws NullPointerException with key as its message; otherwise the flag itself
     * is returned.
     */
    @JvmStatic
    fun getCheckedBoolean(metadata: FlagStore.Reader, index: Int, key: String): Boolean {
        return metadata.getFlag(index) ?: throw NullPointerException(key)
    }

    /**
     * A null str counts as the text "null", whose length is 4: (null, 1) gives 5.
     */
    @JvmStatic
    fun lengthPlus(str: String?, value: Int): Int {
        return str.toString().length + value
    }

    /**
     * A relative path is resolved against the process working directory.
     */
    @JvmStatic
    fun fileExists(path: String): Boolean {
        return File(path).exists()
    }

    /**
     * Emits a method-call instruction through writer. The returned builder is new, empty and
     * unrelated to that instruction.
     */
    @JvmStatic
    fun visitInsnAndNewBuilder(writer: MethodWriter, insn: Int, owner: String, name: String, desc: String): StringBuilder {
        writer.visitMethodInsn(insn, owner, name, desc)
        return StringBuilder()
    }

    /**
     * Appends what am.b returns for text, followed by ch.
     */
    @JvmStatic
    fun appendTranslatedChar(text: String, sb: StringBuilder, ch: Char) {
        sb.append(am.b(text))
        sb.append(ch)
    }

    @JvmStatic
    fun createGson(): Gson {
        return GsonBuilder().disableHtmlEscaping().create()
    }

    /**
     * The returned ObjectRef starts with a null element and does not hold value.
     */
    @JvmStatic
    fun createObjectRef(value: Any): Ref.ObjectRef<Any> {
        ObjectSink.consume(value)
        return Ref.ObjectRef()
    }

    @JvmStatic
    fun initAndCreateBuilder(context: Context): StringBuilder {
        a_2.a(context)
        return StringBuilder()
    }

    /**
     * defaultValue is parsed before the lookup, so a non-numeric default throws
     * NumberFormatException even when key is present. optInt falls back to that default when key
     * is missing or its value cannot be coerced to an Int.
     */
    @JvmStatic
    fun optIntWithDefault(defaultValue: String, json: JSONObject, key: String): Int {
        return json.optInt(key, defaultValue.toInt())
    }
}
