package com.github.welnolor.customconfig.config

import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.util.logging.Level

import org.bukkit.configuration.file.FileConfiguration
import org.bukkit.configuration.file.YamlConfiguration
import org.bukkit.plugin.java.JavaPlugin

/**
 * Custom 컨피그를 관리해주는 클래스 CustomConfig 객체를 사용하면 custom config.yml을 사용할 수 있다.
 */
class CustomConfig(val plugin: JavaPlugin, val configName: String, val configPath: File) {
    var config: FileConfiguration
        private set
    private var configFile: File? = null
    /**
     * Custom Config 파일을 리로드하는 메서드 입니다.
     */
    fun reloadConfig() {
        // Re-reads the file from disk, discarding unsaved in-memory changes.
        config = YamlConfiguration.loadConfiguration(configFile!!)
        // Keys missing from the file fall back to the bundled resource of the same name; with no
        // such resource, no defaults are set.
        plugin.getResource(configName)?.let {
            config.defaults = YamlConfiguration.loadConfiguration(InputStreamReader(it))
        }
    }

    /**
     * Custom Config 파일을 저장하는 메서드 입니다.
     */
    fun saveConfig() {
        try {
            config.save(configFile!!)
        } catch (ex: IOException) {
            // Failure is only logged, so callers cannot detect it.
            plugin.logger.log(Level.SEVERE, "Could not save config to $configFile", ex)
        }
    }

    /**
     * 기본 Custom Config 파일을 저장하는 메서드 입니다.
     */
    fun saveDefaultConfig() {
        if (configFile == null) {
            configFile = File(configPath,configName)
        }
        println(configFile!!.path)
        // An existing file is kept untouched; a new one starts empty.
        if (configFile?.exists() == false) {
            try {
                configFile!!.parentFile?.mkdirs()
                configFile!!.createNewFile()
            } catch (e: IOException) {
                plugin.logger.log(Level.SEVERE,"can't create new config file(error)", e)
            }
        }
    }

    /**
     *
     * helper method for setting value in the config easier, using this instead of [config]를 사용하는것 보다 간편함
     * @param value 설정하고자 하는 value
     * @param path set할 패스
     */
    operator fun set(path: String, value: Any?) {
        config[path] = value
    }

    /**
     *
     * helper method that looks up the path in the config
     * @param path get할 패스
     */
    fun get(path: String): Any? {
        return config[path]
    }
    /**
     * saveDefaultConfig must run first: it assigns configFile and creates the file, so the later
     * !! dereferences succeed.
     */
    init {
        saveDefaultConfig()
        configFile = File(configPath, configName)
        config = YamlConfiguration.loadConfiguration(configFile!!)
    }
}
