/*
 * Maps objects by identity, not equals, to int values in two parallel arrays that start with room
 * for four entries. Keys stay sorted by System.identityHashCode, with equal hashes next to each
 * other, so put can binary-search by hash and then compare references only within that run. The
 * arrays and size are public, so any outside edit must keep that order and keep each key at the
 * same index as its value.
 */
package app.collections;

import kotlin.jvm.internal.Intrinsics;

public final class IdentityIntMap {
    public int size;
    public Object[] keys = new Object[4];
    public int[] values = new int[4];

    /**
     * Returns the key's previous value, or -1 when the key is new. The search leaves index either
     * at the found slot or at -(insertion point + 1), which the code after the loop decodes.
     */
    public final int put(int value, Object key) {
        Intrinsics.checkNotNullParameter(key, "key");
        int[] currentValues = values;
        int high = size;
        int index;
        if (high > 0) {
            high--;
            int hash = System.identityHashCode(key);
            Object[] sortedKeys = keys;
            int low = 0;
            // Keys are sorted by identity hash: binary search, then scan the keys sharing that hash
            while (true) {
                if (low <= high) {
                    // The + binds tighter than >>>, and the unsigned shift keeps the midpoint
                    // right even if low + high overflows int.
                    index = low + high >>> 1;
                    Object midKey = sortedKeys[index];
                    int midHash = System.identityHashCode(midKey);
                    if (midHash < hash) {
                        low = index + 1;
                        continue;
                    }
                    if (midHash > hash) {
                        high = index - 1;
                        continue;
                    }
                    if (midKey != key) {
                        Object[] scanKeys = keys;
                        int scanSize = size;
                        // Another object has the same hash, so scan left through the run of equal
                        // hashes first, then right from the midpoint.
                        int before = index - 1;
                        scan:
                        while (true) {
                            if (-1 < before) {
                                Object previous = scanKeys[before];
                                if (previous == key) {
                                    index = before;
                                    break;
                                }
                                if (System.identityHashCode(previous) == hash) {
                                    before--;
                                    continue;
                                }
                            }
                            Object next;
                            do {
                                if (++index >= scanSize) {
                                    index = -(scanSize + 1);
                                    break scan;
                                }
                                next = scanKeys[index];
                                if (next == key) {
                                    break scan;
                                }
                            } while (System.identityHashCode(next) == hash);
                            // Not found, so the key goes just after the run: a run ending at slot
                            // 3 gives -5 here and insertAt 4.
                            index = -(index + 1);
                            break;
                        }
                    }
                } else {
                    // With hashes [10, 30] and a key hashing to 20, the search ends with low = 1,
                    // giving -2 here and insertAt 1.
                    index = -(low + 1);
                }
                if (index >= 0) {
                    int previousValue = currentValues[index];
                    currentValues[index] = value;
                    return previousValue;
                }
                break;
            }
        } else {
            index = -1;
        }
        int insertAt = -(index + 1);
        Object[] keysArr = keys;
        int count = size;
        // Full arrays are replaced by ones twice as long (4, 8, 16 and so on). Both branches hand
        // insertAt and insertAt + 1 to the copy helpers before the key is written at insertAt.
        if (count == keysArr.length) {
            Object[] grownKeys = new Object[keysArr.length * 2];
            int[] grownValues = new int[keysArr.length * 2];
            int shiftTo = insertAt + 1;
            ArrayOps.copyRangeObjects(keysArr, shiftTo, grownKeys, insertAt, count);
            ArrayOps.copyRangeInts(shiftTo, insertAt, count, currentValues, grownValues);
            ArrayOps.copyObjectsInto(keysArr, grownKeys, 0, insertAt, 6);
            ArrayOps.copyIntsInto(currentValues, grownValues, insertAt, 6);
            keys = grownKeys;
            values = grownValues;
        } else {
            int shiftTo = insertAt + 1;
            ArrayOps.copyRangeObjects(keysArr, shiftTo, keysArr, insertAt, count);
            ArrayOps.copyRangeInts(shiftTo, insertAt, count, currentValues, currentValues);
        }
        keys[insertAt] = key;
        values[insertAt] = value;
        size++;
        return -1;
    }
}
