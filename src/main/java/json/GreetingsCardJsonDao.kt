package json

/**
 * The greetings-card JSON source handed to GreetingsCardRepositoryImpl; the repository reads its
 * cards through the card DAO and API.
 */
class GreetingsCardJsonDao
