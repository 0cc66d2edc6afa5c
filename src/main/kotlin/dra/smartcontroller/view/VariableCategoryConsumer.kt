/*
 * For one category, copies into the popup's variables list, as VariableInfo, each triple whose
 * name matches a previously selected variable.
 */
package dra.smartcontroller.view

import java.util.function.BiConsumer

import kotlin.Triple

class VariableCategoryConsumer(private val outer:CategoryGroup) : BiConsumer<String,List<Triple<String,String,String>>> {
    override fun accept(category: String, value: List<Triple<String,String,String>>) {
        value.forEach{
            val type = it.first
            val name = it.second
            val value = it.third

            // Several old selections with the same name still add only one entry per triple.
            if(outer.outer.outer.outer.oldSelectedVariables.filter{ vi -> vi.third == name }.isNotEmpty())
                outer.outer.outer.outer.variables.add(RemoteTaskPopup.VariableInfo(type,name,value))
        }
    }

}
