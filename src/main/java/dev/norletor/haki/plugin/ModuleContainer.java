package dev.norletor.haki.plugin;

import java.util.ArrayList;

/**
 * A plugin that also owns the module list PluginDispatcher iterates over.
 */
public interface ModuleContainer extends ActivityPlugin {
    ArrayList getModules();
}
