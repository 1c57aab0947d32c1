/*
 * Compares and trims Vectors. One method checks that two Vectors have the same size and that each
 * element of the first has a toString match in the second. The other returns a copy without
 * repeated elements.
 */
package ca.braravex.util;

import java.util.Iterator;
import java.util.Vector;

public class VectorUtil {

    public static boolean containsAllSameNames(Vector v1, Vector v2) {
	// Counts are not matched per name, so [a, a, b] and [a, b, b] pass: the sizes agree and every
	// name in the first is found in the second.
	if (v1.size() != v2.size()) return false;

	Iterator iter = v1.iterator();

	outer:
	while (iter.hasNext()) {
	    Object child1 = iter.next();
	    Iterator iter2 = v2.iterator();

	    boolean isLastOne;
	    do {
		if (!iter2.hasNext()) continue outer;

		Object child2 = iter2.next();
		boolean isSameName = child1.toString().equals(child2.toString());

		isLastOne = !(iter2.hasNext());
		if (isSameName) continue outer;
	    } while (!isLastOne);

	    // no element of v2 has the same name
	    return false;
	}

	return true;
    }

    public static Vector removeAllDuplicates(Vector v1) {


	// Keeps the first occurrence of each element by equals, in original order: [a, b, a, c, b]
	// gives [a, b, c].
	Vector trimVector = new Vector();

	Iterator iter = v1.iterator();

	while (iter.hasNext()) {
	    Object child = iter.next();

	    // if the trimVector is empty as first starts
	    if (trimVector.size() == 0) {
		trimVector.add(child);
		continue;
	    }

	    // check whether the trimVector already holds a matching child
	    Iterator trimIterator = trimVector.iterator();
	    boolean isDuplicate = false;

	    do {
		if (!trimIterator.hasNext()) break;

		Object trimChild = trimIterator.next();
		isDuplicate = trimChild.equals(child);

		if (isDuplicate) break;
	    } while (trimIterator.hasNext());

	    if (!isDuplicate) trimVector.add(child);

	}

	return trimVector;
    }

}
