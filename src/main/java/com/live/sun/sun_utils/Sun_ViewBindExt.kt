/*
 * Inflates a generated ViewBinding for an activity, fragment or dialog without naming the binding
 * class. bindingClass walks up the receiver's superclasses to the first generic parent whose first
 * type argument is a class, then calls that class's static inflate method by reflection. Plain
 * forms for base classes forward to the extension forms.
 */
package com.live.sun.sun_utils

import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

@Suppress("UNCHECKED_CAST")
private fun <VB : ViewBinding> bindingClass(enclosing: Any, block: (clazz: Class<VB>) -> (VB)): VB {
    // supCls and superCls move up one level together. For a class that extends a base class
    // generic in its binding type, the first step already finds the binding class as the first
    // type argument. A type argument that is not a Class, or a class without the expected inflate
    // method, moves the search one level up.
    var supCls: Type? = enclosing.javaClass.genericSuperclass
    var superCls: Class<*>? = enclosing.javaClass.superclass
    while (superCls != null) {
        if (supCls is ParameterizedType) {
            try {
                //返回表示此类型实际类型参数的 Type 对象的数组
                return block(supCls.actualTypeArguments[0] as Class<VB>)
            } catch (e: NoSuchMethodException) {
                // 继续查找父类
            } catch (e: ClassCastException) {
                // 继续查找父类
            } catch (e: InvocationTargetException) {
                // An exception thrown inside inflate itself is rethrown unwrapped.
                throw e.targetException
            }
        }
        //返回表示此 Class 所表示的实体（类、接口、基本类型等）的直接超类的Type。
        supCls = superCls.genericSuperclass
        superCls = superCls.superclass
    }
    // Reached only after Object has been checked with no match.
    throw IllegalArgumentException("没有找到ViewBinding泛型")
}

/** 给Activity用 */
@Suppress("UNCHECKED_CAST")
@JvmName("inflateBinding")
fun <VB : ViewBinding> AppCompatActivity.inflateBinding(): VB =
    bindingClass(this) { it.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB }

/** 给Fragment用 */
@Suppress("UNCHECKED_CAST")
@JvmName("inflateBinding")
fun <VB : ViewBinding> Fragment.inflateBinding(
    layoutInflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
): VB = bindingClass(this) { it.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java).invoke(null, layoutInflater, parent, attachToParent) as VB }


/**
 * 给[Dialog] 弹窗使用
 */
@Suppress("UNCHECKED_CAST")
@JvmName("inflateBinding")
fun <VB : ViewBinding> Dialog.inflateBinding(): VB =
    bindingClass(this) { it.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB }

/** The plain forms the base classes call. */
@JvmName("inflateActivityBinding")
fun <VB : ViewBinding> inflateBinding(activity: AppCompatActivity): VB = activity.inflateBinding()

/**
 * Boolean::class.java is the primitive boolean, matching the generated inflate(LayoutInflater,
 * ViewGroup, boolean) signature.
 */
@JvmName("inflateFragmentBinding")
fun <VB : ViewBinding> inflateBinding(
    fragment: Fragment,
    layoutInflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
): VB = fragment.inflateBinding(layoutInflater, parent, attachToParent)
