/*
 * Identity, kind, number and access flags for one digital I/O port; isOn starts false unless
 * given.
 */
package dra.dsl.workcell

import dra.dsl.TypedJson

import java.util.UUID

data class DioPortMetaData(
        val id: UUID,
        val name: String,
        val portType: DioPortTypeList,
        val portNo:Int,
        val isWriteAble: Boolean,
        val isLocked: Boolean,
        val isOn:Boolean = false//現在のoutの状態
): TypedJson()
