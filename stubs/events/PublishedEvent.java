// Stand-in for Firebase's Event (no registry serves it).
package events;

public class PublishedEvent {
}
