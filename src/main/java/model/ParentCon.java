/*
 * Adds no members, so it carries exactly what Comment defines, under a separate type.
 */
package model;

public class ParentCon extends Comment {
}
