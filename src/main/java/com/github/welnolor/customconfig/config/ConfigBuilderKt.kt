@file:JvmName("ConfigBuilderKt")

package com.github.welnolor.customconfig.config

import org.bukkit.plugin.java.JavaPlugin

// 확장 프로퍼티 추가
val JavaPlugin.configBuilder: ConfigBuilder
    get() = ConfigBuilder(this)
