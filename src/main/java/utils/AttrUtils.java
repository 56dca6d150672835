/*
 * Declares an empty public class in the utils package, without members.
 */
package utils;

public class AttrUtils {
}
