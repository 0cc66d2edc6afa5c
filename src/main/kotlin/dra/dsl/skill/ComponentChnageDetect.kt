/*
 * Decides whether two skill trees differ only in metadata. Trees compare labels, then children
 * pairwise; components pass when equal apart from name, nameCode and visible, and inline inputs
 * may also differ in their type's range validators.
 */
package dra.dsl.skill

import com.minek.kotlin.everywhere.lenses.reflectCopy

fun SkillTree.isChangedMetaDataOnly(other: SkillTree): Boolean {
    if (!this.label.isChangedMetaDataOnly(other.label)) {
        return false
    }
    if (this.children.size != other.children.size) {
        return false
    }
    // Sizes already match, so zip pairs every child; the first non-metadata difference ends the
    // walk.
    for ((x, y) in this.children.zip(other.children)) {
        if (!x.isChangedMetaDataOnly(y)) {
            return false
        }
    }
    return true
}

fun Component.isChangedMetaDataOnly(other: Component): Boolean {
    // Other is passed through reflectCopy with this side's name, nameCode and visible before the
    // equality test.
    if (this == other.reflectCopy(this::name, this.name).reflectCopy(this::nameCode, this.nameCode)
            .reflectCopy(this::visible, this.visible)) {
        return true
    } else {
        if (this is InputInline && other is InputInline) {
            return this.isChangedMetaDataOnly(other)
        } else {
            return false
        }
    }
}

fun InputInline.isChangedMetaDataOnly(other: InputInline): Boolean {
    // False when only one side has a type, or both have types that differ beyond range validators.
    if ((other.type == null) != (this.type == null)
            || other.type != null && this.type != null
            && !this.type!!.isChangedMetaDataOnly(other.type!!)) {
        return false
    } else {
        return this == other.copy(
                name = this.name, nameCode = this.nameCode, visible = this.visible, type = this.type)
    }
}

fun UserInputType.isChangedMetaDataOnly(other: UserInputType): Boolean {
    return if (this is UserInputType.UserInputInteger && other is UserInputType.UserInputInteger) {
        // Range validators are dropped from both lists before comparing, so a change only to
        // IntRange or DoubleRange counts as metadata; any other pair of types gives false.
        this.copy(this.validators.filter { it !is IntValidator.IntRange }) == other.copy(
                other.validators.filter { it !is IntValidator.IntRange })
    } else if (this is UserInputType.UserInputDouble && other is UserInputType.UserInputDouble) {
        this.copy(this.validators.filter { it !is DoubleValidator.DoubleRange }) == other.copy(
                other.validators.filter { it !is DoubleValidator.DoubleRange })
    } else {
        false
    }
}
