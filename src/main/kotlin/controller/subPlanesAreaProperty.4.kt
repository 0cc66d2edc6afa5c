/*
 * Top-level value holding an unbound callable reference to zimmerHcr03EditRowView's subPlanesArea
 * member.
 */
package controller

val subPlanesAreaProperty = zimmerHcr03EditRowView::subPlanesArea
