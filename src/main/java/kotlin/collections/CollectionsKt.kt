/*
 * Static wrappers, one per Kotlin collection extension: set union and intersection, in-place
 * addAll, retainAll and removeAll, a reversed view, binary search, drop, filtering, flattening,
 * joining, last/min/single lookups, sorting and conversion to primitive arrays or a mutable set.
 * Each function hands its arguments straight to the library call and returns its result, so every
 * rule of that call holds here. The private constructor keeps the class from being built. Only l
 * and m take a defaultMask, whose set bits swap in the standard join defaults.
 */
package kotlin.collections

import java.util.EnumSet

import okio.ByteString

import app.netcache.HashCodeFilter

class CollectionsKt private constructor() : CollectionsKt___CollectionsKt() {

    companion object {

        @JvmStatic
        fun <T> A(set: Set<T>, other: Set<T>): Set<T> {
            // Returns a new set that keeps the order of set followed by the new elements of other;
            // for example {1, 2} and {2, 3} give {1, 2, 3}.
            return set.union(other)
        }

        @JvmStatic
        fun <T> a(collection: MutableCollection<in T>, elements: Iterable<T>) {
            // Mutates collection in place and returns nothing to the caller.
            collection.addAll(elements)
        }

        @JvmStatic
        fun <T> b(collection: MutableCollection<in T>, elements: Sequence<T>) {
            collection.addAll(elements)
        }

        @JvmStatic
        fun <T> c(list: MutableList<in T>, elements: Array<out T>) {
            list.addAll(elements)
        }

        @JvmStatic
        fun <T> d(list: ArrayList<T>): MutableList<T> {
            // The result is a live view, so a write through it changes list and a change to list
            // shows up in it.
            return list.asReversed()
        }

        @JvmStatic
        fun e(list: List<ByteString>, element: ByteString): Int {
            // The list must already be sorted in ByteString's natural order; a miss returns minus
            // the insertion point minus one, so searching b in [a, c] gives -2.
            return list.binarySearch(element)
        }

        /** Size of the iterable when it is a collection, otherwise 10. */
        @JvmStatic
        fun f(iterable: Iterable<*>): Int {
            return if (iterable is Collection<*>) iterable.size else 10
        }

        @JvmStatic
        fun <T> g(list: List<T>, n: Int): List<T> {
            // A negative n throws IllegalArgumentException, and n at or above the size gives an
            // empty list.
            return list.drop(n)
        }

        @JvmStatic
        fun <T> h(list: List<T>): List<T> {
            // An empty list gives an empty list instead of throwing.
            return list.dropLast(1)
        }

        @JvmStatic
        fun <R> i(list: List<*>, klass: Class<R>): List<R> {
            // Keeps the elements for which klass.isInstance is true, so nulls are always dropped.
            return list.filterIsInstance(klass)
        }

        @JvmStatic
        fun <T> j(list: ArrayList<out Iterable<T>>): List<T> {
            // Concatenates the inner iterables in list order.
            return list.flatten()
        }

        @JvmStatic
        fun <T> k(set: Set<T>, other: Set<T>): Set<T> {
            // The result keeps the iteration order of set and contains only elements also found in
            // other.
            return set.intersect(other)
        }

        /**
         * Each bit set in [defaultMask] makes the matching argument take its default value:
         * 2 separator, 4 prefix, 8 postfix, 16 limit, 64 transform.
         */
        @JvmStatic
        fun <T> l(
            iterable: Iterable<T>,
            buffer: Appendable,
            separator: String?,
            prefix: String?,
            postfix: String?,
            transform: ((T) -> CharSequence)?,
            defaultMask: Int
        ): Appendable {
            // For the same arguments these bits sit one place higher than in m: separator 2
            // against 1, through transform 64 against 32. An argument whose bit is clear must be
            // non-null or the !! throws.
            return iterable.joinTo(
                buffer,
                if ((defaultMask and 2) != 0) ", " else separator!!,
                if ((defaultMask and 4) != 0) "" else prefix!!,
                if ((defaultMask and 8) != 0) "" else postfix!!,
                if ((defaultMask and 16) != 0) -1 else 0,
                "...",
                if ((defaultMask and 64) != 0) null else transform
            )
        }

        /**
         * Each bit set in [defaultMask] makes the matching argument take its default value:
         * 1 separator, 2 prefix, 4 postfix, 8 limit, 32 transform.
         */
        @JvmStatic
        fun <T> m(
            iterable: Iterable<T>,
            separator: String?,
            prefix: String?,
            postfix: String?,
            transform: ((T) -> CharSequence)?,
            defaultMask: Int
        ): String {
            // Returns a new String, unlike l, which appends to a caller-supplied buffer and
            // returns that buffer.
            return iterable.joinToString(
                if ((defaultMask and 1) != 0) ", " else separator!!,
                if ((defaultMask and 2) != 0) "" else prefix!!,
                if ((defaultMask and 4) != 0) "" else postfix!!,
                if ((defaultMask and 8) != 0) -1 else 0,
                "...",
                if ((defaultMask and 32) != 0) null else transform
            )
        }

        @JvmStatic
        fun <T> n(collection: Collection<T>): T {
            // Throws NoSuchElementException when the collection is empty.
            return collection.last()
        }

        @JvmStatic
        fun <T> o(collection: Collection<T>): T? {
            // Returns null both for an empty collection and for one whose last element is null.
            return collection.lastOrNull()
        }

        @JvmStatic
        fun <T : Comparable<T>> p(list: ArrayList<T>): T? {
            // Returns null for an empty list.
            return list.minOrNull()
        }

        @JvmStatic
        fun q(list: List<Any?>): List<Any?> {
            // Returns a new list without the first element equal to the string "value"; the input
            // list is left as it is.
            return list.minus("value")
        }

        @JvmStatic
        fun r(list: List<Any?>, element: Any?): List<Any?> {
            // Because element is typed Any?, a list passed here is appended as one element, not
            // spread.
            return list.plus(element)
        }

        @JvmStatic
        fun s(list: ArrayList<Any?>, filter: HashCodeFilter) {
            list.removeAll(filter)
        }

        @JvmStatic
        fun <E : Enum<E>> t(set: EnumSet<E>, predicate: (E) -> Boolean) {
            // Removes from set, in place, each element for which predicate returns false.
            set.retainAll(predicate)
        }

        @JvmStatic
        fun <T> u(collection: Collection<T>): T? {
            // Returns null when the collection is empty or holds more than one element.
            return collection.singleOrNull()
        }

        @JvmStatic
        fun <T : Comparable<T>> v(list: List<T>): List<T> {
            // Returns a new sorted list; equal elements keep their relative order.
            return list.sorted()
        }

        @JvmStatic
        fun <T> w(collection: Collection<T>, comparator: Comparator<in T>): List<T> {
            // The sort is stable, so elements the comparator ranks equal stay in collection order.
            return collection.sortedWith(comparator)
        }

        @JvmStatic
        fun x(list: ArrayList<Int>): IntArray {
            // Unboxes each Integer into a new IntArray of the same size.
            return list.toIntArray()
        }

        @JvmStatic
        fun y(list: List<Long>): LongArray {
            return list.toLongArray()
        }

        @JvmStatic
        fun <T> z(set: Set<T>): Set<T> {
            // Always returns a new LinkedHashSet copy in the same order, so changes to the result
            // never reach set.
            return set.toMutableSet()
        }
    }
}
