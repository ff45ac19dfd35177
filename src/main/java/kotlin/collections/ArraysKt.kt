/*
 * Static wrappers, one per Kotlin standard-library array call (copyInto, fill, indexOf, joinTo,
 * joinToString, zip), each forwarding its arguments unchanged. The private constructor keeps the
 * class from being built, and @JvmStatic lets Java call each companion function as a plain static
 * method. Two functions, f and k, take a defaultMask whose set bits replace the matching arguments
 * with the standard defaults.
 */
package kotlin.collections

import kotlinx.coroutines.internal.w_2

class ArraysKt private constructor() : ArraysKt___ArraysKt() {

    companion object {

        @JvmStatic
        fun a(source: IntArray, destination: IntArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
            // Copies source[startIndex until endIndex] into destination from destinationOffset on,
            // and throws IndexOutOfBoundsException if the range or the target slice is out of
            // bounds; for example startIndex 2, endIndex 5 and offset 0 fill destination[0..2].
            source.copyInto(destination, destinationOffset, startIndex, endIndex)
        }

        @JvmStatic
        fun b(source: LongArray, destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
            source.copyInto(destination, destinationOffset, startIndex, endIndex)
        }

        @JvmStatic
        fun c(source: Array<out Any?>, destination: Array<Any?>, destinationOffset: Int, startIndex: Int, endIndex: Int) {
            source.copyInto(destination, destinationOffset, startIndex, endIndex)
        }

        @JvmStatic
        fun d(source: ShortArray, destination: ShortArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
            source.copyInto(destination, destinationOffset, startIndex, endIndex)
        }

        @JvmStatic
        fun e(source: ByteArray, destination: ByteArray, startIndex: Int, endIndex: Int) {
            // With no destinationOffset given, the copied range always lands at index 0 of
            // destination.
            source.copyInto(destination, startIndex = startIndex, endIndex = endIndex)
        }

        /**
         * Each bit set in [defaultMask] makes the matching argument take its default value:
         * 2 destinationOffset, 4 startIndex, 8 endIndex.
         */
        @JvmStatic
        fun f(
            source: Array<out Any?>,
            destination: Array<Any?>,
            destinationOffset: Int,
            startIndex: Int,
            endIndex: Int,
            defaultMask: Int
        ) {
            // Example: mask 12 (4 + 8) copies the whole source, from index 0 to source.size, to
            // the given destinationOffset, while mask 14 also writes it from index 0 of
            // destination.
            source.copyInto(
                destination,
                if ((defaultMask and 2) != 0) 0 else destinationOffset,
                if ((defaultMask and 4) != 0) 0 else startIndex,
                if ((defaultMask and 8) != 0) source.size else endIndex
            )
        }

        @JvmStatic
        fun g(array: IntArray, value: Int) {
            // Overwrites every element of the array with value.
            array.fill(value)
        }

        @JvmStatic
        fun h(array: Array<Any?>, value: w_2) {
            // Every slot ends up holding the same value reference.
            array.fill(value)
        }

        @JvmStatic
        fun i(array: Array<out Any?>, element: Class<*>): Int {
            // Matches by equals and returns the first matching index, or -1 if no element matches.
            return array.indexOf(element)
        }

        @JvmStatic
        fun j(array: Array<out Any?>, builder: StringBuilder, transform: ((Any?) -> CharSequence)?) {
            // With the default ", " separator, an array of 1 and 2 with a null transform appends
            // "<1, 2>" to builder.
            array.joinTo(builder, prefix = "<", postfix = ">", transform = transform)
        }

        /**
         * Each bit set in [defaultMask] makes the matching argument take its default value:
         * 1 separator, 2 prefix, 4 postfix, 8 limit, 32 transform.
         */
        @JvmStatic
        fun k(
            array: Array<out Any?>,
            separator: String?,
            prefix: String?,
            postfix: String?,
            transform: ((Any?) -> CharSequence)?,
            defaultMask: Int
        ): String {
            // Any argument whose bit is clear must be non-null, because the !! throws
            // NullPointerException; the truncation marker is always "...".
            return array.joinToString(
                if ((defaultMask and 1) != 0) ", " else separator!!,
                if ((defaultMask and 2) != 0) "" else prefix!!,
                if ((defaultMask and 4) != 0) "" else postfix!!,
                if ((defaultMask and 8) != 0) -1 else 0,
                "...",
                if ((defaultMask and 32) != 0) null else transform
            )
        }

        @JvmStatic
        fun l(array: Array<out Any?>, other: List<Any?>): List<Pair<Any?, Any?>> {
            // Pairs stop at the shorter input, so three array elements with a two-element list
            // give two pairs.
            return array.zip(other)
        }
    }
}
