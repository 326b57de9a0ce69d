/*
 * The box's JavaScript objects: each bridge registered by the model gets JavaScript properties from
 * its GETTER_x / SETTER_x / GETTER_JSON_x / SETTER_JSON_x methods (listed by __methods()); other
 * names go to __noSuchMethod__. Keys reach the page through window.stb_injector.fireEvent, and
 * player events through stbPlayerManager.list[n].onX.
 */
(function () {
    function wrap(name) {
        var obj = window[name];
        if (!obj || obj.__wrapped || typeof obj.__methods !== 'function') {
            return;
        }
        var has = {};
        JSON.parse(obj.__methods()).forEach(function (m) { has[m] = true; });
        var target = { __wrapped: true };
        window[name] = new Proxy(target, {
            get: function (t, p) {
                if (p in t || typeof p !== 'string') {
                    return t[p];
                }
                if (has['GETTER_JSON_' + p]) {
                    return JSON.parse(obj['GETTER_JSON_' + p]());
                }
                if (has['GETTER_' + p]) {
                    return obj['GETTER_' + p]();
                }
                if (has[p]) {
                    return function () { return obj[p].apply(obj, arguments); };
                }
                return function () {
                    return obj.__noSuchMethod__(p, JSON.stringify(Array.prototype.slice.call(arguments)));
                };
            },
            set: function (t, p, v) {
                if (has['SETTER_JSON_' + p]) {
                    obj['SETTER_JSON_' + p](JSON.stringify(v));
                } else if (has['SETTER_' + p]) {
                    obj['SETTER_' + p](v);
                } else {
                    t[p] = v;
                }
                return true;
            }
        });
    }

    ['gSTB', 'stb', '$$__screen', 'stbWindowMgr', 'pvrManager', 'stbWebWindow', 'stbDownloadManager',
        'stbUpdate', 'timeShift', 'stbStorage', 'stbUPnP', 'stbPlayerManager', 'epgManager', 'stbPlayer0',
        'stbPlayerSurface0', 'stbBrowser', 'stbWebBrowserSurface0', 'stbAudioSource0', 'stbNfs',
        'stbDisplayManager', 'dvbManager', 'cookieManager'].forEach(wrap);

    if (!window.stbPlayerManager) {
        window.stbPlayerManager = {};
    }
    window.stbPlayerManager.list = [window.stbPlayer0 || {}];

    window.stb_injector = {
        /* key: {"keyCode":..,"charCode":..,"altKey":..,"ctrlKey":..,"shiftKey":..} (IMagKeyCodes, KeyPress) */
        fireEvent: function (key) {
            var k = typeof key === 'string' ? JSON.parse(key) : key;
            var target = document.activeElement || document.body || document;
            var types = k.charCode > 0 ? ['keydown', 'keypress', 'keyup'] : ['keydown', 'keyup'];
            types.forEach(function (type) {
                var event = document.createEvent('Event');
                event.initEvent(type, true, true);
                event.keyCode = type === 'keypress' ? k.charCode : k.keyCode;
                event.which = event.keyCode;
                event.charCode = type === 'keypress' ? k.charCode : 0;
                event.altKey = !!k.altKey;
                event.ctrlKey = !!k.ctrlKey;
                event.shiftKey = !!k.shiftKey;
                target.dispatchEvent(event);
            });
        }
    };
})();
