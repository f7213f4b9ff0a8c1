/*
 * Contract for looking up a Topic by an integer argument.
 */
package eu.is.green.data.repository;

import eu.is.green.data.model.Topic;

public interface TopicRepository {
    Topic get(int i);
}
