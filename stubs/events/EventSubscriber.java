// Stand-in for Firebase's EventHandler (no registry serves it).
package events;

public interface EventSubscriber {
    void onEvent(PublishedEvent event);
}
