// Stand-in for Expo's module definition DSL (ModuleDefinition { Name(...); Function(...); View(...) })
// and for the host side that registers what it declares and calls it the way the JS side would:
// each JS argument is converted to the type its KType provider declares, and a wrong type, or a
// null for a non-null type, is refused.
package expo.modules.kotlin.modules

import android.content.Context
import android.content.Intent
import android.view.View
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.Promise
import expo.modules.kotlin.jni.JavaScriptObject
import expo.modules.kotlin.records.Record
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KType
import kotlin.reflect.full.isSubclassOf
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

typealias TypeProvider = () -> KType

class FunctionDefinition(
  val name: String,
  val types: List<TypeProvider>,
  val async: Boolean,
  val body: suspend (CoroutineScope, Array<Any?>) -> Any?,
)

open class DefinitionBuilder {
  val events = mutableListOf<String>()
  val functions = linkedMapOf<String, FunctionDefinition>()

  fun Events(vararg names: String) { events += names }

  fun Function(name: String, vararg types: TypeProvider, body: (Array<Any?>) -> Any?) {
    functions[name] = FunctionDefinition(name, types.toList(), false) { _, args -> body(args) }
  }

  fun AsyncFunction(name: String, vararg types: TypeProvider, body: (Array<Any?>) -> Any?) {
    functions[name] = FunctionDefinition(name, types.toList(), true) { _, args -> body(args) }
  }

  /** AsyncFunction(name).Coroutine { ... } */
  fun Coroutine(name: String, vararg types: TypeProvider, body: suspend (CoroutineScope, Array<Any?>) -> Any?) {
    functions[name] = FunctionDefinition(name, types.toList(), true, body)
  }
}

class ViewDefinition<V : View>(val viewClass: KClass<V>) : DefinitionBuilder() {
  val props = linkedMapOf<String, Pair<TypeProvider, (V, Any?) -> Unit>>()
  var onViewDestroys: ((V) -> Any?)? = null

  @Suppress("UNCHECKED_CAST")
  fun <T> Prop(name: String, type: TypeProvider, setter: (V, T) -> Unit) {
    props[name] = type to { view, value -> setter(view, value as T) }
  }

  fun OnViewDestroys(body: (V) -> Any?) { onViewDestroys = body }
}

class ModuleDefinitionData : DefinitionBuilder() {
  var name = ""
  var view: ViewDefinition<out View>? = null
  var onCreate: (() -> Unit)? = null
  var onNewIntent: ((Intent) -> Any?)? = null

  fun Name(name: String) { this.name = name }

  fun OnCreate(body: () -> Unit) { onCreate = body }

  fun OnNewIntent(body: (Intent) -> Any?) { onNewIntent = body }

  fun <V : View> View(viewClass: KClass<V>, block: ViewDefinition<V>.() -> Unit) {
    view = ViewDefinition(viewClass).apply(block)
  }
}

fun ModuleDefinition(block: ModuleDefinitionData.() -> Unit): ModuleDefinitionData = ModuleDefinitionData().apply(block)

/** The host's side: creates the module, its view, and runs calls as they come from JS. */
class ModuleHost(val module: Module, appContext: AppContext) {
  val definition: ModuleDefinitionData
  // With Unconfined and an undispatched start, async bodies run on the calling thread until their
  // first suspension, unlike Expo, which runs async functions on a background queue by default.
  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)

  init {
    module.appContext = appContext
    definition = module.definition()
    definition.onCreate?.invoke()
  }

  fun createView(context: Context): View =
    definition.view!!.viewClass.java.getConstructor(Context::class.java, AppContext::class.java)
      .newInstance(context, module.appContext)

  @Suppress("UNCHECKED_CAST")
  fun setProp(view: View, name: String, value: Any?) {
    val prop = (definition.view as ViewDefinition<View>).props[name] ?: throw IllegalArgumentException("Unknown prop '$name'")
    prop.second(view, convert(prop.first(), value, "prop '$name'"))
  }

  @Suppress("UNCHECKED_CAST")
  fun destroyView(view: View) { (definition.view as ViewDefinition<View>).onViewDestroys?.invoke(view) }

  fun newIntent(intent: Intent) { definition.onNewIntent?.invoke(intent) }

  fun isEventDeclared(name: String) = name in definition.events || name in definition.view?.events.orEmpty()

  /**
   * Calls a module function, or a view function when it is not a module one. A sync function's
   * result (or refusal) is returned or thrown; an async one settles [promise]. A parameter of the
   * Promise type is not read from the JS arguments: the host passes the call's promise there, and
   * the body settles it.
   */
  fun call(name: String, jsArgs: List<Any?>, promise: Promise): Any? {
    val fn = definition.functions[name] ?: definition.view?.functions?.get(name)
      ?: throw IllegalArgumentException("Unknown function '$name'")
    val takesPromise = fn.types.any { it().classifier == Promise::class }
    val args = try {
      val jsCount = fn.types.count { it().classifier != Promise::class }
      require(jsArgs.size <= jsCount) { "Function '$name' takes $jsCount arguments, got ${jsArgs.size}" }
      var next = 0
      fn.types.mapIndexed { i, type ->
        val kType = type()
        if (kType.classifier == Promise::class) promise else convert(kType, jsArgs.getOrNull(next++), "argument $i of '$name'")
      }.toTypedArray()
    } catch (e: IllegalArgumentException) {
      if (!fn.async) throw e
      promise.reject("ERR_ARGUMENT_CAST", e.message, e)
      return null
    }
    if (!fn.async) return kotlinx.coroutines.runBlocking { fn.body(this, args) }
    scope.launch(start = CoroutineStart.UNDISPATCHED) {
      try {
        val result = fn.body(this, args)
        if (!takesPromise) promise.resolve(result)
      } catch (e: Throwable) {
        promise.reject("ERR_FUNCTION_CALL", e.message ?: e.toString(), e)
      }
    }
    return null
  }

  companion object {
    fun convert(type: KType, raw: Any?, what: String): Any? {
      val value = if (raw == JSONObject.NULL) null else raw
      if (value == null) {
        require(type.isMarkedNullable) { "Cannot convert null to non-null ${type} ($what)" }
        return null
      }
      val cls = type.classifier as KClass<*>
      // There is no case for enums here, so an enum parameter given a JS string is refused, unlike
      // Expo, which converts the string to the matching enum constant.
      val converted: Any? = when {
        cls == String::class -> value as? String
        cls == Long::class -> (value as? Number)?.toLong()
        cls == Int::class -> (value as? Number)?.toInt()
        cls == Double::class -> (value as? Number)?.toDouble()
        cls == Float::class -> (value as? Number)?.toFloat()
        cls == Boolean::class -> value as? Boolean
        cls == List::class && value is JSONArray ->
          List(value.length()) { convert(type.arguments[0].type!!, value.opt(it), what) }
        // Map values stay raw JSON values here and are not converted to the declared value type,
        // as Expo's map converter does.
        cls == Map::class && value is JSONObject -> value.keys().asSequence().associateWith { value.opt(it) }
        cls == JavaScriptObject::class && value is JSONObject -> JavaScriptObject(value)
        cls.isSubclassOf(Record::class) && value is JSONObject -> toRecord(cls, value, what)
        cls.isInstance(value) -> value
        else -> null
      }
      return converted ?: throw IllegalArgumentException("Cannot convert ${value.javaClass.simpleName} '$value' to $type ($what)")
    }

    @Suppress("UNCHECKED_CAST")
    private fun toRecord(cls: KClass<*>, json: JSONObject, what: String): Any {
      val record = cls.java.getDeclaredConstructor().newInstance()
      for (p in cls.memberProperties) {
        // Every mutable property present in the JSON is filled here, with or without @Field,
        // unlike Expo, which fills only properties marked @Field.
        if (p !is KMutableProperty1<*, *> || !json.has(p.name)) continue
        p.isAccessible = true
        (p as KMutableProperty1<Any, Any?>).set(record, convert(p.returnType, json.opt(p.name), "$what.${p.name}"))
      }
      return record
    }
  }
}
