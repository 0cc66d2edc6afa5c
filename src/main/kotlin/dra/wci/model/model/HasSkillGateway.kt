/*
 * Marker interface with no members and no declared supertype, used only for typing.
 */
package dra.wci.model.model

interface HasSkillGateway
