public interface ColorConsumer {
    void accept(ParserColor value);
}
