/*
 * Names two roles, Effect and Source, with no behaviour of its own.
 */
package haze;

public enum HazeSourceType {
    Effect,
    Source;
}
