/*
 * Exposes a given JsonLoader as a JsonHolder, adding no members of its own.
 */
package app.data.json

class JsonLoaderHolder(val jsonLoader: JsonLoader) : JsonHolder {

}
