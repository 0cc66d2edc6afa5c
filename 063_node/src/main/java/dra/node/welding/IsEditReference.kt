package dra.node.welding

internal object IsEditReference : (WeldingConditionCellFragment) -> Any? {
	/**
	 * Selects isEdit; non-null here though the function type allows null.
	 */
	override fun invoke(fragment: WeldingConditionCellFragment): Any = fragment.isEdit
}
