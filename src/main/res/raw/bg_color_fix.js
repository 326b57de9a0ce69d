/* The page's background stays transparent so that the video layer under the WebView shows. */
document.addEventListener('DOMContentLoaded', function () {
    document.documentElement.style.backgroundColor = 'transparent';
    document.body.style.backgroundColor = 'transparent';
});
