/*
 * Implements TopicRepository; get returns null for every argument.
 */
package eu.is.green.data.repository;

import eu.is.green.data.model.Topic;

public class TopicRepositoryImpl implements TopicRepository {
    @Override
    public Topic get(int i) {
        return null;
    }
}
