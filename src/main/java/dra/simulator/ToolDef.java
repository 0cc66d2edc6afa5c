/*
 * Declares an empty interface with no methods or constants.
 */
package dra.simulator;

public interface ToolDef {
}
