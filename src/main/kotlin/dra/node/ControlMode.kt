/*
 * Lists the three control modes: ON, CHANGE and OFF.
 */
package dra.node

enum class ControlMode
{
	ON,
	CHANGE,
	OFF
}
