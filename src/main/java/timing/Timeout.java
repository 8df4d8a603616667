package timing;

/**
 * The timeout of a request, as HttpRequest hands it on.
 */
public class Timeout
{
}
