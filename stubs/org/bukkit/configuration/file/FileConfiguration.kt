// Stand-in for the Bukkit server API, which is not served here: only what this library calls.
package org.bukkit.configuration.file

import java.io.File
import java.io.Reader
import org.yaml.snakeyaml.DumperOptions
import org.yaml.snakeyaml.Yaml

abstract class FileConfiguration {
    protected val values: MutableMap<String, Any?> = LinkedHashMap()
    var defaults: FileConfiguration? = null

    operator fun get(path: String): Any? =
        path.split('.').fold<String, Any?>(values) { node, key -> (node as? Map<*, *>)?.get(key) } ?: defaults?.get(path)

    @Suppress("UNCHECKED_CAST")
    operator fun set(path: String, value: Any?) {
        val keys = path.split('.')
        var map = values
        for (key in keys.dropLast(1)) {
            map = map[key] as? MutableMap<String, Any?> ?: LinkedHashMap<String, Any?>().also { map[key] = it }
        }
        if (value == null) map.remove(keys.last()) else map[keys.last()] = value
    }

    /**
     * This stub writes straight to the file without making missing parent folders, unlike Bukkit's
     * save, which creates them first.
     */
    fun save(file: File) {
        file.writeText(Yaml(DumperOptions().apply { defaultFlowStyle = DumperOptions.FlowStyle.BLOCK }).dump(values))
    }
}

class YamlConfiguration : FileConfiguration() {
    companion object {
        fun loadConfiguration(file: File) = loadConfiguration(if (file.isFile) file.reader() else "".reader())

        fun loadConfiguration(reader: Reader) = YamlConfiguration().apply {
            reader.use { Yaml().load<Map<String, Any?>?>(it) }?.let { values.putAll(it) }
        }
    }
}
