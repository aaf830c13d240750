// Stand-in for JsonTreeParser of kotlinx-serialization-runtime 0.x, which no served version has
// (0.20.0 is served and has the rest of the tree API the app uses). Parses a JSON text into a tree.
package kotlinx.serialization.json

class JsonTreeParser(private val input: String) {
    fun readFully(): JsonElement = Json(JsonConfiguration.Stable).parseJson(input)
}
