package payload;

/**
 * The body of a request, as HttpRequest hands it on.
 */
public class RequestBody
{
}
