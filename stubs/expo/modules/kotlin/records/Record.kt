// Stand-in for Expo's records (expo.modules.kotlin.records): a JS object converted field by field.
package expo.modules.kotlin.records

interface Record

@Target(AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
annotation class Field
