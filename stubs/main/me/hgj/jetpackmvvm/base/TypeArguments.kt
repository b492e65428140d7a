// Stand-in for JetpackMvvm (not served here): reads the view model and binding classes that a screen
// names in its superclass's type arguments.
package me.hgj.jetpackmvvm.base

import java.lang.reflect.ParameterizedType

@Suppress("UNCHECKED_CAST")
internal fun <T> Any.typeArgument(index: Int): Class<T> {
    var type: Class<*> = javaClass
    while (true) {
        val superType = type.genericSuperclass
        val argument = (superType as? ParameterizedType)?.actualTypeArguments?.get(index)
        if (argument is Class<*>) return argument as Class<T>
        type = type.superclass ?: error("${javaClass.name} names no type argument $index")
    }
}
