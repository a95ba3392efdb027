// Stand-in for Forge's AddReloadListenerEvent: the listeners added run on the reload that posted it.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.ReloadableServerResources;
import net.minecraft.server.packs.resources.ResourceManagerReloadListener;
import net.minecraftforge.eventbus.api.Event;

public class AddReloadListenerEvent extends Event {
    private final ReloadableServerResources serverResources;
    private final List<ResourceManagerReloadListener> listeners = new ArrayList<>();

    public AddReloadListenerEvent(ReloadableServerResources serverResources) {
        this.serverResources = serverResources;
    }

    public ReloadableServerResources getServerResources() {
        return serverResources;
    }

    /**
     * Takes only ResourceManagerReloadListener here, while Forge accepts any
     * PreparableReloadListener.
     */
    public void addListener(ResourceManagerReloadListener listener) {
        listeners.add(listener);
    }

    public List<ResourceManagerReloadListener> getListeners() {
        return listeners;
    }
}
