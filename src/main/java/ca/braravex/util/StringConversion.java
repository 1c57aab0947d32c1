/*
 * Offers two static String helpers: one repeats a delimiter a given number of times, the other
 * replaces every occurrence of a substring.
 */
package ca.braravex.util;

public class StringConversion {

  public static String getLevel(int level, String delimit) {
    StringBuffer str = new StringBuffer("");

    // A level of zero or less gives an empty string; getLevel(3, "--") gives "------".
    for (int i = 0; i < level; i++) {
        str.append(delimit);
    }
    return str.toString();
  }

  public static String replaceWith(String haystack, String lookFor, String replaceWith) {
        String newHaystack = haystack;
        int currentPosition = newHaystack.indexOf(lookFor);
        boolean isStillFound = currentPosition != -1;

        while (isStillFound) {
            int endPosition = currentPosition + lookFor.length();
            // The search resumes just past the inserted text, so a replacement that contains
            // lookFor is not scanned again: replaceWith("aXa", "a", "ab") gives "abXab".
            int nextPosition = currentPosition + replaceWith.length();

            String head = newHaystack.substring(0, currentPosition);
            String tail = newHaystack.substring(endPosition);
            newHaystack = head + replaceWith + tail;

            currentPosition = newHaystack.indexOf(lookFor, nextPosition);
            isStillFound = currentPosition != -1;
        }

        return newHaystack;
    }

}
