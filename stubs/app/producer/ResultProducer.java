// Stand-in for the reporting SDK type app.producer.ResultProducer: named by the SDK code in the tree as an interface its classes implement.
package app.producer;

public interface ResultProducer {
    Object get();
}
