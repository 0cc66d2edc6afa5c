/*
 * A marker interface with no members, used only as a type tag.
 */
package dra.common.view

interface SystemPopup
